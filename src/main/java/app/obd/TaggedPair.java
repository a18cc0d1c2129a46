/*
 * Immutable value of two LocalizedText fields and a highlight flag. Its fields are reachable by
 * index through the product methods, in the order first, second, highlighted. Equality and the
 * hash use all three fields, so two pairs with equal texts but different flags differ.
 */
package app.obd;

import java.io.Serializable;

public final class TaggedPair implements ProductLike, Serializable {
    public final LocalizedText first;
    public final LocalizedText second;
    public final boolean highlighted;

    @Override
    public final String productPrefix() {
        return TaggedPair.class.getSimpleName();
    }

    public TaggedPair(final LocalizedText en, final LocalizedText ru, final boolean highlighted) {
        this.first = en;
        this.second = ru;
        this.highlighted = highlighted;
    }

    @Override
    public final int productArity() {
        return 3;
    }

    /**
     * Indices 0 to 2 return the fields in constructor order; the boolean comes back boxed. Any
     * other index throws, with the index as the message.
     */
    @Override
    public final Object productElement(final int n) {
        switch (n) {
            case 0:
                return this.first;
            case 1:
                return this.second;
            case 2:
                return this.highlighted;
            default:
                throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
        }
    }

    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        // Starts from a fixed seed and mixes in first, then second, then 1231 or 1237 for a true
        // or false flag. Finally it applies the avalanche step with the arity 3. Hash and equals
        // use the same fields, so equal pairs hash alike.
        int avalanche = HashUtil.mixBlock(HashUtil.mixBlock(-889275714, HashUtil.hashObject(this.first)), HashUtil.hashObject(this.second));
        avalanche = HashUtil.mixBlock(avalanche, this.highlighted ? 1231 : 1237);
        return HashUtil.avalanche(avalanche, 3);
    }

    @Override
    public final String toString() {
        return BigIntFactory.formatTerm(this);
    }

    /**
     * Compares the texts null-safely, so two pairs with null first fields can still be equal; the
     * flags must also match.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof TaggedPair) {
            final TaggedPair mlAction = (TaggedPair)o;
            final LocalizedText first = this.first;
            final LocalizedText first2 = mlAction.first;
            if (first == null ? first2 == null : first.equals(first2)) {
                final LocalizedText second = this.second;
                final LocalizedText second2 = mlAction.second;
                if ((second == null ? second2 == null : second.equals(second2)) && this.highlighted == mlAction.highlighted) {
                    return true;
                }
            }
        }
        return false;
    }
}
