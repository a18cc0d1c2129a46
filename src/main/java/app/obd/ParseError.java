/*
 * Carries the text of a parse failure as an ObdResult whose label is that text. It exposes the
 * text as a one-element product so that BigIntFactory builds toString and hashCode from it.
 */
package app.obd;

import java.io.Serializable;

public final class ParseError extends ObdResult implements ProductLike, Serializable {
    public final String text;

    @Override
    public String toString() {
        return BigIntFactory.formatTerm(this);
    }

    @Override
    public int hashCode() {
        return BigIntFactory.hashTerm(this);
    }

    @Override
    public String label() {
        return this.text;
    }

    public ParseError(String text) {
        this.text = text;
    }

    @Override
    public String productPrefix() {
        return ParseError.class.getSimpleName();
    }

    @Override
    public int productArity() {
        return 1;
    }

    @Override
    public Object productElement(int n) {
        switch (n) {
            case 0:
                return text;
            default:
                throw new IndexOutOfBoundsException(String.valueOf(n));
        }
    }

    @Override
    public IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof ParseError) {
                final ParseError other = (ParseError) obj;
                // Two errors are equal when their texts match; this.text must be non-null here,
                // since equals is called on it.
                return this.text.equals(other.text);
            }
            return false;
        }
        return true;
    }
}
