/*
 * Defines one on/off output item with id byte 3 and a two-language label. encode2 builds a
 * five-byte command in which only the third byte depends on the requested state. The static
 * initializer creates the instance, and the constructor publishes it in INSTANCE and registers its
 * case code. The product methods describe a case with no fields.
 */
package app.obd;

import java.io.Serializable;

public final class AlarmIndicator03 extends OnOffSwitch2 implements ValueEnum, Serializable {
    /**
     * Set by the constructor rather than by a field initializer, so it refers to the most recently
     * constructed instance.
     */
    public static AlarmIndicator03 INSTANCE;
    public final int code;

    static {
        new AlarmIndicator03();
    }

    public AlarmIndicator03() {
        super((byte) 3,
                new LocalizedText("Alarm indicator",
                "\u0418\u043d\u0434\u0438\u043a\u0430\u0442\u043e\u0440 \u0441\u0438\u0433\u043d\u0430\u043b\u0438\u0437\u0430\u0446\u0438\u0438"));
        INSTANCE = this;
        // code holds whatever registerCaseId returns for this case's number, and it is stored only
        // after the super call has finished.
        code = IdCodec.registerCaseId(22);
    }

    @Override
    public final int getCode() {
        return code;
    }

    @Override
    public final byte[] encode2(boolean enabled) {
        int flag;
        // With enabled set the result is {7, -128, 16, 0, 0}, because 128 narrows to -128 as a
        // byte; when disabled, the third byte is 0.
        if (enabled) {
            flag = 16;
        } else {
            flag = 0;
        }
        int[] values = new int[5];
        values[0] = 7;
        values[1] = 128;
        values[2] = flag;
        values[3] = 0;
        values[4] = 0;
        // narrows every int to a byte
        byte[] bytes = new byte[values.length];
        // Each call fills and returns a new array.
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    @Override
    public final String productPrefix() {
        return AlarmIndicator03.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0;
    }

    @Override
    public final Object productElement(int n) {
        throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }

    @Override
    public final Descriptor productIterator() {
        return new Descriptor(this);
    }

    @Override
    public final int hashCode() {
        return 1706892420;
    }

    @Override
    public final String toString() {
        return "ALARM_INDICATOR_03_IO";
    }
}
