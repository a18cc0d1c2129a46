package app.obd;

/**
 * The 4-byte CAN identifier that leads a J2534 CAN message, most significant byte first: 0x7E0
 * is written as 00 00 07 E0.
 */
public final class CanFrames {
    private CanFrames() {
    }

    public static void writeId(HexIntValue id, byte[] frame) {
        int value = id.value;
        frame[0] = (byte) (value >> 24);
        frame[1] = (byte) (value >> 16);
        frame[2] = (byte) (value >> 8);
        frame[3] = (byte) value;
    }
}
