/*
 * Query keyed by an int index, which it decodes through a TwoByteReader built once from that index
 * and formats with a ByteRangeFormatter. It also gives product-style access, equality and hashing
 * on the index, and a term-style toString.
 */
package app.obd;

import java.io.Serializable;

public final class IndexedTag extends AbstractQuery implements ProductLike, Serializable {
    public final int value;
    public final TwoByteReader parser;

    public IndexedTag(int index) {
        super(CommonLabels.INSTANCE.EMPTY);
        this.value = index;
        this.parser = new TwoByteReader(this.value);
    }

    @Override
    public final Option compute(KeyedBytes input) {
        // A new formatter is created on each call.
        return this.parser.decode(input, new ByteRangeFormatter());
    }

    @Override
    public final String productPrefix() {
        Class<?> class1 = IndexedTag.class;
        return class1.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 1;
    }

    @Override
    public final Object productElement(int n) {
        int idx = n;
        // Index 0 is the only element; any other index throws with the index as the message.
        if (idx != 0) {
            throw new IndexOutOfBoundsException(Integer.valueOf(idx).toString());
        } else {
            return Integer.valueOf(this.value);
        }
    }

    @Override
    public final IndexIterator productIterator() {
        BigIntFactory.instance.getClass();
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        // Uses the same fixed seed and length-1 finalisation as ByteTag, so the hash depends only
        // on value.
        int code = -889275714;
        int mixed = HashUtil.mixBlock(code, this.value);
        return HashUtil.avalanche(mixed, 1);
    }

    @Override
    public final String toString() {
        BigIntFactory.instance.getClass();
        return BigIntFactory.formatTerm(this);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean res = true;
        if (this != obj) {
            if (obj instanceof IndexedTag) {
                IndexedTag that = (IndexedTag) obj;
                if (this.value != that.value) {
                    res = false;
                }
            } else {
                res = false;
            }
        }

        return res;
    }

    @Override
    public final HexDumper emptyResult() {
        // The reader itself serves as the empty result.
        return this.parser;
    }
}
