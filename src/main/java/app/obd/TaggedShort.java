/*
 * Frame code value that carries a one-byte tag and an int value, built on the code24 type tag. Its
 * default bytes are the tag followed by the low 16 bits of the value, high byte first. Its detail
 * text shows the tag in hex and the value as at least four hex digits. Equality, hashing and the
 * product accessors all use the same two fields, tag first.
 */
package app.obd;

import java.io.Serializable;

public final class TaggedShort extends FrameCode implements Serializable {
    public final byte tag;
    public final int value;

    public TaggedShort(final int value, final byte tag) {
        super(TypeTags.instance.code24);
        this.tag = tag;
        this.value = value;
    }

    @Override
    public final byte[] defaultBytes() {
        HexCodec3.instance.getClass();
        int i = this.value;
        // Only the low 16 bits are encoded; for example, tag 0x10 with value 0x12345 gives the
        // bytes 10 23 45.
        return new byte[]{this.tag, (byte) ((i >> 8) & 0xFF), (byte) (i & 0xFF)};
    }

    @Override
    public final String getDetail() {
        StringBuilder builder = StringBuilders.create("", 16);
        builder.append(HexCodec3.instance.toHex(this.tag));
        builder.append(", ");
        int num = this.value;
        TextSequence format = new TextSequence("%04X");
        // The value is not masked here, so a value above 0xFFFF prints with more than four digits,
        // such as 12345.
        Object[] args = new Object[]{num};
        CoreConfig.instance.getClass();
        builder.append(TextUtils.format(format, CoreConfig.toPayload((Object) args)));
        return builder.toString();
    }

    @Override
    public final String productPrefix() {
        return TaggedShort.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 2;
    }

    @Override
    public final Object productElement(final int index) {
        if (index == 0) {
            return Byte.valueOf(this.tag);
        }
        if (index == 1) {
            return Integer.valueOf(this.value);
        }
        // Any index other than 0 or 1 throws, with the index as the message.
        throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }

    @Override
    public final IndexIterator productIterator() {
        BigIntFactory.instance.getClass();
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        // The hash mixes a fixed seed with the tag and then the value, and finishes for two
        // fields, matching the fields that equals compares.
        return HashUtil.avalanche(HashUtil.mixBlock(HashUtil.mixBlock(-889275714, this.tag), this.value), 2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof TaggedShort) {
            TaggedShort tagged = (TaggedShort) other;
            if (tagged.tag == this.tag && tagged.value == this.value) return true;
        }
        return false;
    }
}
