/*
 * A query keyed by two ints that slices bytes from a KeyedBytes source through a ByteRange built
 * from the same pair, converting the slice to a string. Equality and hashing use only the two
 * ints, since the range is derived from them, and the product methods expose the pair as elements
 * 0 and 1.
 */
package app.obd;

import java.io.Serializable;

public final class PairKey extends AbstractQuery
        implements ValueEnum, Serializable  {
    public final int first;
    public final int second;
    public final ByteRange table;

    public PairKey(int p1, int p2) {
        super(CommonLabels.INSTANCE.EMPTY);
        first = p1;
        second = p2;
        // Built once from the pair, so first and second always match the range.
        table = new ByteRange(p1, p2);
    }

    @Override
    public Option compute(KeyedBytes source) {
        return table.sliceBytes(source, new BytesToStringConverter());
    }

    @Override
    public String productPrefix() {
        return PairKey.class.getSimpleName();
    }

    @Override
    public int productArity() {
        return 2;
    }

    @Override
    public Object productElement(int p1) {
        switch (p1) {
            case 0:
                return first;
            case 1:
                return second;
            default:
                throw new IndexOutOfBoundsException(Integer.valueOf(p1).toString());
        }
    }

    @Override
    public Descriptor productIterator() {
        Registry reg = Registry.INSTANCE;
        return new Descriptor(this);
    }

    @Override
    public int hashCode() {
        // Folds first, then second, into a fixed seed and finishes with the count 2, matching
        // productArity; equal pairs therefore give equal hashes.
        int h = HashUtil.mixBlock(-889275714, first);
        h = HashUtil.mixBlock(h, second);
        return HashUtil.avalanche(h, 2);
    }

    @Override
    public String toString() {
        Registry reg = Registry.INSTANCE;
        return BigIntFactory.formatTerm(this);
    }

    @Override
    public boolean equals(Object p1) {
        if (this == p1) return true;
        if (p1 instanceof PairKey) {
            PairKey other = (PairKey) p1;
            if (this.first != other.first) return false;
            if (this.second != other.second) return false;
            return true;
        }
        return false;
    }

    @Override
    public HexDumper emptyResult() {
        // The range itself is returned; ParameterRecorder calls accepts on it with the source key
        // to set each row's flag.
        return table;
    }
}
