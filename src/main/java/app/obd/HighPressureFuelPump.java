/*
 * Defines output 0x0E as an on/off switch with a bilingual label and builds the five-byte command
 * that switches it. The static block creates the single instance, which stores itself in instance
 * and registers case id 2012 as its code. As a product it has no elements, a constant hash and a
 * fixed string form.
 */
package app.obd;

import java.io.Serializable;

/* ============================================================================
   File: pc/HighPressureFuelPump.java
   Purpose: Выход 0E: включение/выключение топливного насоса высокого давления.
   ============================================================================ */
public final class HighPressureFuelPump extends OnOffSwitch2 implements ProductLike, Serializable {

    public static HighPressureFuelPump instance;
    public final int sourceId;

    static {
        new HighPressureFuelPump();
    }

    public HighPressureFuelPump() {
        super((byte) 0x0E,
                new LocalizedText(
                        "High pressure fuel pump",
                        "Топливный насос высокого давления"));
        instance = this;
        // getCode returns this registered id, not the 0x0E output byte.
        this.sourceId = IdCodec.registerCaseId(2012);
    }

    @Override
    public int getCode() {
        return sourceId;
    }

    @Override
    public byte[] encode2(boolean on) {
        // Only the second byte depends on the state: on gives 07 80 80 00 00, and off gives 07 00
        // 80 00 00.
        int low = on ? 0x80 : 0x00;

        // шаблон 5-байт: [07][on?][80][00][00]
        int[] seedInts = new int[]{0x07, low, 0x80, 0x00, 0x00};
        // narrows every int to a byte
        byte[] bytes = new byte[seedInts.length];
        for (int i = 0; i < seedInts.length; i++) {
            bytes[i] = (byte) seedInts[i];
        }
        return bytes;
    }

    @Override
    public String productPrefix() {
        return HighPressureFuelPump.class.getSimpleName();
    }

    @Override
    public int productArity() {
        return 0;
    }

    @Override
    public Object productElement(int i) {
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    @Override
    public IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public int hashCode() {
        return 1666523960;
    }

    @Override
    public String toString() {
        return "HIGH_PRESSURE_FP_0E_IO";
    }
}
