/*
 * Immutable pairing of a text label with an action payload, exposed as a two-element product whose
 * string form and hash come from the shared Registry helpers.
 */
package app.obd;

import java.io.Serializable;

public final class NamedValue3 extends RunResult implements ProductLike, Serializable {

    public final String label;
    public final Action2 payload;

    @Override
    public final String toString() {
        return BigIntFactory.formatTerm(this);
    }

    @Override
    public final int hashCode() {
        return BigIntFactory.hashTerm(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NamedValue3) {
                NamedValue3 that = (NamedValue3) other;
                // label may be null on both sides, but payload is compared with its own equals, so
                // this instance's payload is dereferenced.
                if ((this.label == null ? that.label == null : this.label.equals(that.label)) && this.payload.equals(that.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String productPrefix() {
        return NamedValue3.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 2;
    }

    @Override
    public final Object productElement(int index) {
        // Element order is label, then payload, matching the constructor.
        if (index == 0) {
            return this.label;
        } else if (index == 1) {
            return this.payload;
        } else {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
    }

    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    public NamedValue3(String label, Action2 payload) {
        this.label = label;
        this.payload = payload;
    }
}
