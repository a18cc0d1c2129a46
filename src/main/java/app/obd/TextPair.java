/*
 * Immutable value holding a string and a LocalizedText, exposed as a two-element product with text
 * at index 0 and label at index 1. hashCode and toString delegate to BigIntFactory, while equals
 * compares both fields directly.
 */
package app.obd;

import java.io.Serializable;

public final class TextPair implements ProductLike, Serializable {
    public final String text;
    public final LocalizedText label;

    public TextPair(String text, LocalizedText label) {
        this.text = text;
        this.label = label;
    }

    @Override
    public final String productPrefix() {
        return TextPair.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 2;
    }

    @Override
    public final Object productElement(int index) {
        // Any index other than 0 or 1, negatives included, throws IndexOutOfBoundsException with
        // the index as its message.
        if (index != 0) {
            if (index == 1) {
                return this.label;
            }
            throw new IndexOutOfBoundsException(Integer.toString(index));
        }
        return this.text;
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
        if (other instanceof TextPair) {
            TextPair that = (TextPair) other;
            String text = this.text;
            String otherText = that.text;
            // text is compared null-safely, so two null texts match; label is compared by calling
            // equals on this object's label.
            if ((text == null ? otherText == null : text.equals(otherText)) && this.label.equals(that.label)) {
                return true;
            }
        }
        return false;
    }
}
