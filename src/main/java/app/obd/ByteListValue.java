/*
 * A frame code that carries a list of items. defaultBytes encodes them as a count byte followed by
 * three bytes per item, and getDetail renders them as a comma-joined string. It is a one-element
 * product whose equality depends only on the item list.
 */
package app.obd;

import java.io.Serializable;

public final class ByteListValue extends FrameCode implements Serializable {
    public final ByteList items;

    @Override
    public final byte[] defaultBytes() {
        // The buffer holds one count byte plus three bytes per item, so 4 items need 13 bytes.
        final byte[] buffer = new byte[1 + 3 * items.length()];
        // The cast keeps only the low eight bits of the length. The items are then visited with
        // their index, entries that NonNullKeyPredicate rejects are skipped, and PayloadWriterA
        // fills the rest of this same buffer in place.
        buffer[0] = (byte) items.length();
        ((PairCombiner) items.toTypedArray(ProtocolsHolder.INSTANCE.loader))
                .resolveMapped(new NonNullKeyPredicate())
                .register(new PayloadWriterA(buffer));
        return buffer;
    }

    @Override
    public final String getDetail() {
        // Each item goes through FormatKeyValueFunction, and the resulting texts are joined with
        // commas and no spaces.
        return ((AbstractSequence) items.mapWith(new FormatKeyValueFunction(), ProtocolsHolder.INSTANCE.loader)).join(",");
    }

    @Override
    public final Object productElement(int n) {
        // Index 0 is the only element; any other index throws IndexOutOfBoundsException with the
        // index as its message.
        if (n == 0) {
            return this.items;
        }
        throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }

    @Override
    public final String productPrefix() {
        return ByteListValue.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 1;
    }

    @Override
    public final boolean equals(Object that) {
        if (this != that) {
            if (that instanceof ByteListValue) {
                ByteList other = ((ByteListValue) that).items;
                // The comparison is null-safe, so two values that both hold a null list are equal.
                if (items == null ? other == null : items.equals(other)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        return BigIntFactory.hashTerm(this);
    }

    public ByteListValue(ByteList items) {
        super(TypeTags.instance.encodedCode23);
        this.items = items;
    }
}
