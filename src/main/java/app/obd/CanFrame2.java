/*
 * Holds one frame made of an identifier, a frame id and a six-byte payload, with both size rules
 * checked in the constructor. getType packs the frame id and payload into a byte layout and pairs
 * it with the identifier in a HashedBytesPair. toString, hashCode, equals and the product methods
 * all expose the same three fields in the fixed order identifier, frameId, payload.
 */
package app.obd;

import java.io.Serializable;

public final class CanFrame2 extends FrameMessage implements ProductLike, Serializable {
    public final HexIntValue identifier;
    public final int frameId;
    public final byte[] payload;

    public CanFrame2(final HexIntValue identifier, final int frameId, final byte[] payload) {
        this.identifier = identifier;
        this.frameId = frameId;
        this.payload = payload;
        // Frame ids outside 0x08..0xfff are rejected, so 0x07 and 0x1000 throw while 0x123 passes.
        // The upper bound keeps the id within 12 bits, so getType's high part is at most one
        // nibble.
        if (!(frameId >= 0x08 && frameId <= 0xfff)) {
            throw new RuntimeException(StringBuilders.newBuilder("Wrong size: ", 16).append(String.valueOf(Integer.valueOf(frameId))).toString());
        }
        // Exactly six payload bytes are required, which makes every getType result eight bytes
        // long.
        if (!(payload.length == 0x06)) {
            throw new RuntimeException(StringBuilders.newBuilder("Wrong data size: ", 16).append(String.valueOf(Integer.valueOf(payload.length))).toString());
        }
    }

    // Builds [high bits of the frame id | 0x10, low byte of the frame id, payload...]
    @Override
    public final HashedBytesPair getType() {
        int frameId = this.frameId;
        // For frameId 0x123, high is 0x01 and low is 0x23, and OR-ing 0x10 gives 0x11. Because the
        // id never exceeds 0xfff, the flag bit never overlaps id bits, so the result is 11 23
        // followed by the six payload bytes.
        byte high = (byte) (frameId >> 8);
        byte low = (byte) (frameId & 0xff);
        HexIntValue identifier = this.identifier;
        byte flaggedHigh = (byte) (high | 0x10);
        byte[] payload = this.payload;
        Byte boxedLow = low;
        // The array is built by two prepends: first low goes in front of the payload, then the
        // flagged high byte goes in front of that, giving high, low, payload.
        byte[] withLow = new byte[BigIntFactory.arrayLength(payload) + 1];
        BigIntFactory.arrayUpdate(withLow, 0, boxedLow);
        Formats.copyRange(payload, 0, withLow, 1, BigIntFactory.arrayLength(payload));
        Byte boxedHigh = flaggedHigh;
        byte[] result = new byte[BigIntFactory.arrayLength(withLow) + 1];
        BigIntFactory.arrayUpdate(result, 0, boxedHigh);
        Formats.copyRange(withLow, 0, result, 1, BigIntFactory.arrayLength(withLow));
        return new HashedBytesPair(identifier, result);
    }

    @Override
    public final String toString() {
        String[] parts = new String[5];
        parts[0] = "";
        parts[1] = "(";
        parts[2] = ", ";
        parts[3] = ", ";
        parts[4] = ")";
        // The five fragments interleave with four arguments, giving text such as
        // CanFrame2(identifier, frameId, payload bytes separated by spaces).
        StringTemplate template = new StringTemplate(CoreConfig.wrapStrings(parts));
        String simpleName = CanFrame2.class.getSimpleName();
        HexIntValue identifier = this.identifier;
        Integer frameId = this.frameId;
        ByteSeq payloadBytes = CoreConfig.ofBytes(payload);
        String payloadText = SeqFormatting.instance.join(payloadBytes, " ");
        return template.interpolate(CoreConfig.wrapGeneric((Object) new Object[]{simpleName, identifier, frameId, payloadText}));
    }

    @Override
    public final String productPrefix() {
        return CanFrame2.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0x03;
    }

    @Override
    public final Object productElement(final int n) {
        // Index 0 is identifier, 1 is frameId and 2 is payload; any other index throws
        // IndexOutOfBoundsException carrying the index.
        if (n != 0) {
            if (n != 1) {
                if (n == 2) {
                    return payload;
                }
                throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
            }
            return frameId;
        }
        return identifier;
    }

    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        // Mixes the identifier hash, frameId and the payload hash in field order onto a fixed
        // seed, then finalizes with the field count 3.
        return HashUtil.avalanche(HashUtil.mixBlock(HashUtil.mixBlock(HashUtil.mixBlock(-889275714, HashUtil.hashObject(identifier)), frameId), HashUtil.hashObject(payload)), 3);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof CanFrame2) {
                final CanFrame2 canFrame2 = (CanFrame2) other;
                return (null == identifier ? null == canFrame2.identifier : identifier.equals(canFrame2.identifier)) && frameId == canFrame2.frameId && payload == canFrame2.payload;
            }
            return false;
        } else {
            return true;
        }
    }
}
