/*
 * Patches a caller's byte array in place at offsets 13, 20, 35 and 36, so the array must hold at
 * least 37 bytes.
 */
package app.obd;

import java.io.Serializable;

public final class ByteArrayPatcher extends AbstractFunction implements Serializable {

    public final HexByteTable generator;

    @Override
    public final Object apply(Object arr) {
        byte[] bytes = (byte[]) arr;

        bytes[13] = (byte) (generator.nextDelta() + 172);
        bytes[20] = (byte) (generator.nextDelta() + 14);

        // nextInt(10) gives 0 to 9, so freq lies between 3143 and 3152, and 3150 is written
        // big-endian as 0x0C, 0x4E.
        int freq = generator.random.random.nextInt(10) + 3143;

        HexCodec3 enc = HexCodec3.instance;
        bytes[35] = (byte) (freq >> 8 & 0xff);
        bytes[36] = (byte) (freq & 0xff);

        return Unit.instance;
    }

    public ByteArrayPatcher(HexByteTable gen) {
        generator = gen;
    }

}
