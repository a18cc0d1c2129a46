/*
 * A PayloadBase built from byte 2 and an English and Russian label for unlocking the rear door;
 * its command is always the five bytes 7, 8, 4, 0, 0. Loading the class creates an instance, which
 * the constructor publishes as instance. Through ProductLike it has no elements and its prefix is
 * its simple class name, while hashCode and toString return fixed constants, so every instance
 * hashes and prints alike.
 */
package app.obd;

import java.io.Serializable;

public final class MiLampStatus extends PayloadBase implements ProductLike, Serializable {
    public static MiLampStatus instance;
    public final int code;

    static {
        new MiLampStatus();
    }

    public MiLampStatus(
    ) {
        super((byte) 2, new LocalizedText("Unlock rear door", "Разблокирование задней двери"));
        MiLampStatus.instance = this;
        // getCode returns this value, IdCodec.registerCaseId(20), unchanged.
        this.code = IdCodec.registerCaseId(20);
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    /**
     * Builds a new array on every call, so a caller that changes the result does not alter later
     * commands.
     */
    @Override
    public final byte[] buildCommand() {
        // convert the request values to a byte array
        int[] values = new int[]{7, 8, 4, 0, 0};
        // narrows every int to a byte
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    @Override
    public final String productPrefix() {
        return MiLampStatus.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0;
    }

    @Override
    public final Object productElement(int index) {
        // With an arity of 0 every index is out of range, so this always throws.
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    @Override
    public final Descriptor productIterator() {
        return new Descriptor(this);
    }

    @Override
    public final int hashCode() {
        // A constant that depends on neither code nor the label.
        return -1081898190;
    }

    @Override
    public final String toString() {
        return "UNLOCK_REAR_DOOR_02_IO";
    }

}
