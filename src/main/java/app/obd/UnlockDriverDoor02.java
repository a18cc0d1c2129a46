/*
 * Defines one command item with id byte 2 and a two-language label; buildCommand returns the same
 * five bytes on every call. The static initializer creates the instance, and the constructor
 * publishes it in INSTANCE and registers its case code. The product methods describe a case with
 * no fields, and hashCode and toString return constants.
 */
package app.obd;

import java.io.Serializable;

public final class UnlockDriverDoor02 extends PayloadBase implements ValueEnum, Serializable {
    public static UnlockDriverDoor02 INSTANCE;
    public final int code;

    static {
        new UnlockDriverDoor02();
    }

    public UnlockDriverDoor02() {
        super((byte) 2,
                new LocalizedText("Unlock driver door",
                "\u0420\u0430\u0437\u0431\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435 \u0432\u043e\u0434\u0438\u0442\u0435\u043b\u044c\u0441\u043a\u043e\u0439 \u0434\u0432\u0435\u0440\u0438"));
        INSTANCE = this;
        // code holds whatever registerCaseId returns for this case's number, and it is stored only
        // after the super call has finished.
        code = IdCodec.registerCaseId(19);
    }

    @Override
    public final int getCode() {
        return code;
    }

    @Override
    public final byte[] buildCommand() {
        // Every value is below 128, so narrowing leaves them unchanged: the result is {7, 8, 2, 0,
        // 0}, in a new array on each call.
        int[] values = new int[5];
        values[0] = 7;
        values[1] = 8;
        values[2] = 2;
        values[3] = 0;
        values[4] = 0;
        // narrows every int to a byte
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    @Override
    public final String productPrefix() {
        return UnlockDriverDoor02.class.getSimpleName();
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
        return 1705453806;
    }

    @Override
    public final String toString() {
        return "UNLOCK_DRIVER_DOOR_02_IO";
    }
}
