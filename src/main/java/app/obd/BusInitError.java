/*
 * Immutable error frame carrying one text message, which getText returns. Equality is structural
 * over that text, and hashing and printing are delegated to Registry.
 */
package app.obd;

import java.io.Serializable;

public final class BusInitError extends AbstractFrame implements ProductLike, Serializable {
    public final String text;

    public BusInitError(String text) {
        super();
        this.text = text;
    }

    @Override
    public final String label() {
        return this.text;
    }

    public final String productPrefix() {
        return BusInitError.class.getSimpleName();
    }

    public final int productArity() {
        return 1;
    }

    /**
     * Index 0, the text, is the only element; other indices throw IndexOutOfBoundsException naming
     * the index.
     */
    public final Object productElement(int index) {
        switch (index) {
            case 0:
                return this.text;
            default:
                throw new IndexOutOfBoundsException(Integer.toString(index));
        }
    }

    public final IndexIterator productIterator() {
        Registry.INSTANCE.getClass();
        return new IndexIterator(this);
    }

    public final int hashCode() {
        Registry.INSTANCE.getClass();
        return BigIntFactory.hashTerm(this);
    }

    public final String toString() {
        Registry.INSTANCE.getClass();
        return BigIntFactory.formatTerm(this);
    }

    /**
     * The same object is equal at once. Otherwise both must be BusInitError with texts that are
     * both null or equal, so a null text never equals a non-null one.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BusInitError) {
                BusInitError that = (BusInitError) other;
                String ownText = this.text;
                String otherText = that.text;
                if (ownText == null) {
                    if (otherText == null) {
                        return true;
                    }
                } else if (ownText.equals(otherText)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
