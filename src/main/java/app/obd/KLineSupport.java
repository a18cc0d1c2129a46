/*
 * Provides one shared instance of the ELM327-based adapter that identifies its link as "K-Line".
 * It acts as a product with no fields, and its hash code and string form are fixed constants.
 */
package app.obd;

import java.io.Serializable;

public final class KLineSupport extends AbstractElm327 implements ProductLike, Serializable {
    public static KLineSupport instance;

    static {
        new KLineSupport();
    }

    public KLineSupport() {
        // The static block calls this constructor when the class loads, so the shared instance is
        // set from then on.
        instance = this;
    }

    @Override
    public final String getIdentifier() {
        return "K-Line";
    }

    @Override
    public final String productPrefix() {
        return KLineSupport.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        // With zero fields, productElement has only a default branch, so it throws for every
        // index, including 0.
        return 0;
    }

    @Override
    public final Object productElement(int n) {
        switch (n) {
            default:
                throw new IndexOutOfBoundsException(Integer.toString(n));
        }
    }

    @Override
    public final IndexIterator productIterator() {
        BigIntFactory.instance.getClass();
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        // The hash is a fixed constant, so every instance, including any made outside the static
        // block, hashes the same.
        return 1291413488;
    }

    @Override
    public final String toString() {
        return "KLineSupport";
    }
}
