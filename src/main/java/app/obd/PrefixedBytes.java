/*
 * Positive reply 5A to a read of identification (1A id): the identification id as header and its data as payload.
 */
package app.obd;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A FrameCode tagged with encodedCode26 that holds one header byte and a payload array, with the
 * two fields as its product elements and value-based equality over both.
 */
public final class PrefixedBytes extends FrameCode implements Serializable {
    public final byte header;
    public final byte[] payload;

    public PrefixedBytes(byte header, byte[] payload) {
        super(TypeTags.instance.encodedCode26);
        this.header = header;
        // The payload array is kept by reference, so later changes to the caller's array show up
        // in defaultBytes, getDetail, equals and hashCode; a null payload fails at its first use.
        this.payload = payload;
    }

    // the header byte followed by the payload
    @Override
    public final byte[] defaultBytes() {
        // The array is one slot longer than the payload so the header can lead it; a two-byte
        // payload gives three bytes, with the header at index 0.
        byte[] bytes = new byte[payload.length + 1];
        bytes[0] = header;
        System.arraycopy(payload, 0, bytes, 1, payload.length);
        return bytes;
    }

    @Override
    public final String getDetail() {
        // The header is rendered as hex, then a comma, then the payload bytes joined with single
        // spaces.
        return HexCodec3.INSTANCE.toHex(header) + ", " + HexCodec3.INSTANCE.join(CoreConfig.ofBytes(payload), " ");
    }

    @Override
    public final boolean equals(Object other) {
        // Arrays.equals compares the payloads by content, so two frames with the same header and
        // the same bytes are equal even when they hold different arrays.
        return other instanceof PrefixedBytes && header == ((PrefixedBytes) other).header && Arrays.equals(payload, ((PrefixedBytes) other).payload);
    }

    @Override
    public final int hashCode() {
        // The header and the content hash of the payload are mixed in that order from a fixed seed
        // and finalised with the field count 2, which keeps the hash in step with equals.
        return HashUtil.avalanche(HashUtil.mixBlock(HashUtil.mixBlock(-889275714, header), Arrays.hashCode(payload)), 2);
    }

    @Override
    public final String productPrefix() {
        return PrefixedBytes.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 2;
    }

    @Override
    public final Object productElement(int index) {
        // Index 0 returns the header as a boxed Byte and index 1 returns the payload array itself;
        // any other index throws.
        if (index == 0) return header;
        if (index == 1) return payload;
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    @Override
    public final Descriptor productIterator() {
        return new Descriptor(this);
    }
}
