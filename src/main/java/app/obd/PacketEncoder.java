/*
 * Serializes a tag, a 16-bit value and a byte list into one array. The array is sized at five
 * header bytes plus three per list element, and the rest is filled by writing the transformed list
 * into it through a ByteSink.
 */
package app.obd;

public final class PacketEncoder extends PacketBase {

    public final byte tag;
    public final int value;
    public final ByteList text;

    public PacketEncoder(byte tag, int value, ByteList text) {
        this.tag = tag;
        this.value = value;
        this.text = text;
    }

    @Override
    public byte[] encode() {
        int len = text.length();
        // Example: a list of 4 elements gives 4 * 3 + 5 = 17 bytes.
        byte[] result = new byte[len * 3 + 5];
        // header: tag, then value and length as big-endian 16-bit numbers
        result[0] = tag;
        HexCodec3 enc = HexCodec3.instance;
        // Only the low 16 bits of value and length are kept; a length of 70000 would be written as
        // 4464.
        result[1] = (byte)(value >> 8 & 255);
        result[2] = (byte) (value & 255);
        result[3] = (byte) (len >> 8 & 255);
        result[4] = (byte) (len & 255);
        PairCombiner combined = (PairCombiner) text.transform(ProtocolsHolder.INSTANCE.protocols);
        combined.combine(new NonNullPredicate6()).write(new ByteSink(result));
        return result;
    }
}
