/*
 * A transform that decodes two-byte values through a TwoByteReader sized by count. Each value is
 * scaled by a TwoByteScaler bound to this instance. It is a four-element product of count, label,
 * scale and a fixed zero, and its equality and hash are computed over those.
 */
package app.obd;

import java.io.Serializable;

public final class ScaledCachedTransform extends BaseWrapper implements ValueEnum, Serializable {
    public final LocalizedText label;
    public final TwoByteReader cache;
    public final int count;
    public final double scale;

    @Override
    public final Option evaluate(KeyedBytes value) {
        // TwoByteScaler receives this object, so it works from this instance's fields.
        return cache.decode(value, new TwoByteScaler(this));
    }

    @Override
    public final String productPrefix() {
        return ScaledCachedTransform.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 4;
    }

    @Override
    public final Object productElement(int n) {
        switch(n) {
            case 0:
                return this.count;
            case 1:
                return this.label;
            case 2:
                return this.scale;
            case 3:
                // The fourth element is always 0.0, so it is the same for all instances and never
                // tells them apart.
                return 0.0;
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
        // The hash mixes the four product elements in order and finishes with the arity 4.
        return HashUtil.avalanche(HashUtil.mixBlock(HashUtil.mixBlock(HashUtil.mixBlock(HashUtil.mixBlock(-889275714, this.count), HashUtil.hashObject(this.label)), HashUtil.hashDouble(this.scale)), HashUtil.hashDouble(0.0)), 4);
    }

    @Override
    public final String toString() {
        return BigIntFactory.formatTerm(this);
    }

    @Override
    public final boolean equals(Object that) {
        if (this != that) {
            if (that instanceof ScaledCachedTransform) {
                ScaledCachedTransform other = (ScaledCachedTransform) that;
                // The scales are compared with ==, so a NaN scale never matches another instance.
                if (this.count == other.count && this.label.equals(other.label) && this.scale == other.scale) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final HexDumper emptyResult() {
        // reader exposes the same TwoByteReader that evaluate uses.
        return this.cache;
    }

    public ScaledCachedTransform(int count, LocalizedText label, double scale) {
        super(label);
        this.count = count;
        this.label = label;
        this.scale = scale;
        this.cache = new TwoByteReader(count);
    }
}
