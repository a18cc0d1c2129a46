/*
 * Singleton radiator-fan I/O parameter that builds a five-byte frame for a requested level. The
 * static initializer creates the instance, and its constructor takes the pid from
 * IdCodec.registerCaseId. The product methods describe a case object with no elements.
 */
package app.obd;

import java.io.Serializable;

public final class RadiatorFanIo extends ParameterBase
        implements Labelled, ProductLike, Serializable {
    public final int pid;
    public static RadiatorFanIo instance;

    static {
        new RadiatorFanIo();
    }

    @Override
    public final int getCode() {
        return this.pid;
    }

    @Override
    public LocalizedText getInfo() {
        return new LocalizedText(
                "Radiator fan (C)",
                "Вентилятор охлаждения (C)");
    }

    @Override
    public FrameCode encodeFrame(int level) {
        // Level 0 maps to 0, 1 to 0x80 and 2 to 0xC0. Any other level, including a negative one,
        // falls back to 0, the same as level 0.
        int bfhValue;
        if (level != 0) {
            if (level != 1) {
                if (level == 2) {
                    bfhValue = 0xC0;
                } else {
                    bfhValue = 0;
                }
            } else {
                bfhValue = 0x80;
            }
        } else {
            bfhValue = 0;
        }

        int[] data = new int[] {
            0x07, 0xC0, bfhValue, 0, 0
        };

        // Example: level 1 gives the ints 07 C0 80 00 00. The (byte) cast keeps the low eight bits, so
        // 0xC0 and 0x80 become the bytes -64 and -128.
        byte[] encoded = new byte[data.length];
        for (int index = 0; index < data.length; index++) {
            encoded[index] = (byte) data[index];
        }

        int controlByte = 0x07;
        // The record gets 0x07 as its control byte in addition to the full array, whose first
        // element is also 0x07.
        return new ByteArrayRecord((byte)controlByte, encoded);
    }

    @Override
    public String productPrefix() {
        return RadiatorFanIo.class.getSimpleName();
    }

    @Override
    public int productArity() {
        return 0;
    }

    @Override
    public Object productElement(int i) {
        // Always throws, because productArity reports zero elements.
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    @Override
    public IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public int hashCode() {
        return 1264355233;
    }

    @Override
    public String toString() {
        return "RADIATOR_FAN_C_07_IO";
    }

    public RadiatorFanIo() {
        instance = this;
        this.pid = IdCodec.registerCaseId(0x7D7);
    }

    @Override
    public FrameCode getSource() {
        // The default is a one-byte zero payload with control byte 0x07, not the five-byte layout
        // that encodeFrame builds.
        byte[] bytes = new byte[1];
        bytes[0] = (byte)0;
        return new ByteArrayRecord((byte)0x07, bytes);
    }
}
