/*
 * Base for labelled on/off switches: it holds a code byte and a label, gives English and Russian
 * On/Off texts, and encodes a state as a ByteArrayRecord of the code plus the five-byte command
 * from encode2, which subclasses may replace.
 */
package app.obd;

public abstract class OnOffSwitch2 extends OnOffSwitch implements Labelled {
    public final LocalizedText label;
    public final byte code;

    public OnOffSwitch2(final byte code, final LocalizedText label) {
        super();
        this.label = label;
        this.code = code;
    }

    @Override public final LocalizedText getInfo() {
        return label;
    }

    @Override public final LocalizedText onLabel() {
        return new LocalizedText("On", "Вкл");
    }

    @Override public final LocalizedText offLabel() {
        return new LocalizedText("Off", "Выкл");
    }

    @Override public final FrameCode encode(final boolean state) {
        return new ByteArrayRecord(code, encode2(state));
    }

    public byte[] encode2(final boolean state) {
        // The default frame is {7, 0x80, 0x80, 0, 0} for on and {7, 0x80, 0, 0, 0} for off.
        int[] values = new int[] {7, 0x80, state ? 0x80 : 0, 0x0, 0x0};
        // narrows every int to a byte
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    @Override public final FrameCode getSource() {
        // The read frame is the code with a single zero byte, whatever the switch.
        return new ByteArrayRecord(code, new byte[] {0x0});
    }
}
