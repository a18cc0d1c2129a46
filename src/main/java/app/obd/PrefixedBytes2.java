/*
 * Positive reply 50 to a start of a diagnostic session (10 mode): the session mode as header and any further bytes as payload.
 */
package app.obd;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The same header-plus-payload frame as PrefixedBytes, but it passes encodedCode16 to FrameCode,
 * so its tag, class name and equality set it apart from the other kind.
 */
public final class PrefixedBytes2 extends FrameCode implements Serializable {
    public final byte header;
    public final byte[] payload;

    public PrefixedBytes2(byte header, byte[] payload) {
        super(TypeTags.instance.encodedCode16);
        this.header = header;
        // The payload reference is stored without a copy, so the frame's bytes follow whatever the
        // caller later writes into that array.
        this.payload = payload;
    }

    // the header byte followed by the payload
    @Override
    public final byte[] defaultBytes() {
        // Header first, then the payload copied from index 1; an empty payload gives a one-byte
        // array holding only the header.
        byte[] bytes = new byte[payload.length + 1];
        bytes[0] = header;
        System.arraycopy(payload, 0, bytes, 1, payload.length);
        return bytes;
    }

    @Override
    public final String getDetail() {
        // getDetail shows the header in hex, then ", ", then each payload byte in hex separated by
        // spaces.
        return HexCodec3.INSTANCE.toHex(header) + ", " + HexCodec3.INSTANCE.join(CoreConfig.ofBytes(payload), " ");
    }

    @Override
    public final boolean equals(Object other) {
        // The instanceof check restricts equality to this class, so a PrefixedBytes with the same
        // bytes is still unequal.
        return other instanceof PrefixedBytes2 && header == ((PrefixedBytes2) other).header && Arrays.equals(payload, ((PrefixedBytes2) other).payload);
    }

    @Override
    public final int hashCode() {
        // The hash combines the seed, the header and then Arrays.hashCode of the payload, so equal
        // content always gives an equal hash.
        return HashUtil.avalanche(HashUtil.mixBlock(HashUtil.mixBlock(-889275714, header), Arrays.hashCode(payload)), 2);
    }

    @Override
    public final String productPrefix() {
        return PrefixedBytes2.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 2;
    }

    @Override
    public final Object productElement(int index) {
        // Index 0 returns the header and index 1 the payload; every other index raises
        // IndexOutOfBoundsException with the index as its message.
        if (index == 0) return header;
        if (index == 1) return payload;
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    @Override
    public final Descriptor productIterator() {
        return new Descriptor(this);
    }
}
