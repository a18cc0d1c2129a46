/*
 * Base for slider controls, with defaults of an empty unit, range 0 to 2 and start value 0 that
 * subclasses may override. encodeFrame scales a value into one byte and packs it into a
 * four-byte message with command 0.
 */
package app.obd;

public abstract class ParameterBase implements Described {
    public LocalizedText getUnit() {
        return CommonLabels.INSTANCE.EMPTY;
    }

    public int getMinValue() {
        return 0;
    }

    public int getMaxValue() {
        return 2;
    }

    public int getOffset() {
        return 0;
    }

    /**
     * Scales i from 0 to 2000 onto 0 to 255 and rounds: 1000 gives 255000 / 2000.0 = 127.5, which
     * rounds to 128 and narrows to byte 0x80. Results above 255 wrap when narrowed to a byte.
     */
    public FrameCode encodeFrame(int i) {
        Unit2 unit = Unit2.INSTANCE;
        double d = i * 255 / 2000.0;
        unit.getClass();
        byte b = (byte)(int)Math.round(d);
        int command = 0;
        int[] is = new int[4];
        int[] tmp = is;
        tmp[0] = 0x80;
        tmp[1] = 0;
        tmp[2] = b;
        tmp[3] = 0;

        // narrows the four values to bytes, giving {0x80, 0, b, 0} in order.
        byte[] bytes = new byte[tmp.length];
        for (int j = 0; j < tmp.length; j++) {
            bytes[j] = (byte) tmp[j];
        }
        return new EcuMessage((byte) command, bytes);
    }
}
