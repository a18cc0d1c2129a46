/*
 * Defines one payload case with a bilingual trunk-open label, created once at class load and
 * exposed through INSTANCE. Its buildCommand turns a fixed list of five int values into a byte
 * array. It answers the product-style queries as a case with no fields, a fixed hash and a fixed
 * name.
 */
package app.obd;

import java.io.Serializable;

public final class RearDoorOpen extends PayloadBase implements ProductLike, Serializable {
    public static RearDoorOpen INSTANCE;
    public final int code;

    @Override
    public final byte[] buildCommand() {
        int[] command = new int[]{7, 128, 128, 0, 0};
        // narrows every int to a byte
        byte[] bytes = new byte[command.length];
        for (int i = 0; i < command.length; i++) {
            bytes[i] = (byte) command[i];
        }
        return bytes;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    public RearDoorOpen() {
        super((byte) 2, new LocalizedText("Rear end door (trunk) open", "Задняя дверь/багажник (раскрытие)"));
        INSTANCE = this;
        // The case id comes from IdCodec for 17, and getCode returns it.
        this.code = IdCodec.registerCaseId(17);
    }

    @Override
    public final String productPrefix() {
        return RearDoorOpen.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0;
    }

    @Override
    public final Object productElement(int i) {
        // Any index fails, since the case has no elements.
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    @Override
    public final Descriptor productIterator() {
        return new Descriptor(this);
    }

    @Override
    public final int hashCode() {
        return 1946309348;
    }

    @Override
    public final String toString() {
        return "REAR_DOOR_OPEN_02_IO";
    }

    static {
        new RearDoorOpen();
    }
}
