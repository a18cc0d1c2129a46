/*
 * Abstract on/off switch message for disabling one numbered injector. The constructor passes 0x0B
 * and a title, in English and Russian built from the injector number, to OnOffSwitch2, and keeps
 * two further ints. encode2 turns the on or off state into a five-byte payload that starts with 7.
 */
package app.obd;

public abstract class DisableInjectorMessage extends OnOffSwitch2 {
    public final int controlByte;

    public final int valueByte;

    /**
     * For n = 3 the title is "Disable Injector #3".
     */
    private static String englishTitle(int n) {
        StringBuilder builder = StringBuilders.newBuilder("Disable Injector #", 16);
        builder.append(String.valueOf(Integer.valueOf(n)));
        return builder.toString();
    }

    private static String russianTitle(int n) {
        StringBuilder builder = StringBuilders.newBuilder("Выключение форсунки #", 16);
        builder.append(String.valueOf(Integer.valueOf(n)));
        return builder.toString();
    }

    @Override
    public final byte[] encode2(boolean z) {
        // On true the payload is 7, controlByte, valueByte, 0, 0; with controlByte 0x30 and
        // valueByte 0xFF that gives 07 30 FF 00 00.
        if (z) {
            int[] values = new int[5];
            values[0] = 7;
            values[1] = this.controlByte;
            values[2] = this.valueByte;
            values[3] = 0;
            values[4] = 0;
            // narrows every int to a byte
            byte[] bytes = new byte[values.length];
            for (int i = 0; i < values.length; i++) {
                bytes[i] = (byte) values[i];
            }
            return bytes;
        }
        // On false, every byte after the leading 7 is zero, whatever the stored ints are.
        int[] values = new int[5];
        values[0] = 7;
        values[1] = 0;
        values[2] = 0;
        values[3] = 0;
        values[4] = 0;
        // narrows every int to a byte
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    public DisableInjectorMessage(int i, int i2, int i3) {
        super((byte) 0x0B, new LocalizedText(englishTitle(i), russianTitle(i)));
        this.controlByte = i2;
        this.valueByte = i3;
    }
}
