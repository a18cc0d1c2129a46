/*
 * Pairs a HexIntValue key with a byte array, printed as the class name followed by the key and the
 * bytes in hex, space-separated, inside parentheses.
 */
package app.obd;

import java.io.Serializable;

public final class HashedBytesPair implements ValueEnum, Serializable {
    public final HexIntValue key;
    public final byte[]        bytes;

    public HashedBytesPair(final HexIntValue code, final byte[] bytes) {
        this.key   = code;
        this.bytes = bytes;
    }

    @Override public final String toString() {
        // The literal parts interleave with the three values: "" + name + "(" + key + ", " + hex +
        // ")".
        final StringInterpolation rq = new StringInterpolation(CoreConfig.ofArray(
                new String[] {"", "(", ", ", ")"}));

        final String simpleName = HashedBytesPair.class.getSimpleName();
        final HexIntValue keyValue = this.key;
        // Each byte becomes hex text and the pieces are joined with single spaces, so {0x01, 0x02}
        // gives two hex strings with one space between them.
        final String s = HexCodec3.instance.join(CoreConfig.ofBytes(bytes), " ");

        return rq.interpolate(CoreConfig.toPayload((Object) new Object[] {simpleName, keyValue, s}));
    }

    @Override public final String productPrefix() {
        return HashedBytesPair.class.getSimpleName();
    }

    @Override public final int productArity() {
        return 2;
    }

    @Override public final Object productElement(final int i) {
        if (i == 0)
            return key;
        if (i == 1)
            return bytes;
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    @Override public final Descriptor productIterator() {
        return new Descriptor(this);
    }

    @Override public final int hashCode() {
        // The hash is computed from the pair as a whole rather than from the fields written out
        // here.
        return BigIntFactory.hashTerm(this);
    }

    @Override public final boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o instanceof HashedBytesPair) {
            final HashedBytesPair other = (HashedBytesPair) o;
            // The key is compared null-safely by equals, but bytes matches only when both pairs
            // hold the same array instance, not merely equal contents.
            return (key == null ? other.key == null : key.equals(other.key))
                    && bytes == other.bytes;
        }
        return false;
    }
}
