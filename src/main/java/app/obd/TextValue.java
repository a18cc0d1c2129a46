/*
 * ObdResult carrying one string, which label returns unchanged and which is the single product
 * element. hashCode and toString delegate to BigIntFactory, and equals matches another TextValue
 * with the same text.
 */
package app.obd;

import java.io.Serializable;

public final class TextValue extends ObdResult implements ProductLike, Serializable {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    /**
     * Returns the stored text as is, null included.
     */
    @Override
    public String label() {
        return this.text;
    }

    @Override
    public final String productPrefix() {
        return TextValue.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 1;
    }

    @Override
    public final Object productElement(int index) {
        // Only index 0 is valid; every other index throws IndexOutOfBoundsException naming it.
        if (index == 0) {
            return this.text;
        }
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        return BigIntFactory.hashTerm(this);
    }

    @Override
    public final String toString() {
        return BigIntFactory.formatTerm(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TextValue) {
            TextValue that = (TextValue) other;
            String text = this.text;
            String otherText = that.text;
            // Null-safe: two TextValues whose text is null are equal, while a null and a non-null
            // text never are.
            if (text == null ? otherText == null : text.equals(otherText)) {
                return true;
            }
        }
        return false;
    }
}
