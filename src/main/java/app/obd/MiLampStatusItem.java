/*
 * A FrameBase built from byte 6 and an English and Russian label for the MI lamp; encode3 builds
 * its four-byte request. Loading the class creates an instance, which the constructor publishes as
 * instance. Through ProductLike it has no elements and its prefix is its simple class name, while
 * hashCode and toString are fixed constants.
 */
package app.obd;

import java.io.Serializable;

public final class MiLampStatusItem extends FrameBase  implements ProductLike, Serializable {
    public static MiLampStatusItem instance;
    public final int code;

    static {
        new MiLampStatusItem();
    }

    public MiLampStatusItem() {
        super((byte) 6, new LocalizedText("MI lamp", "Индикаторная лампа"));
        MiLampStatusItem.instance = this;
        // getCode returns this value, IdCodec.registerCaseId(8).
        this.code = IdCodec.registerCaseId(8);
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    /**
     * encode3(true) yields {-128, -128, 0, 0} and encode3(false) yields {-128, 0, 0, 0}, because
     * 0x80 narrows to -128; only the second byte depends on enable.
     */
    @Override
    public final byte[] encode3(boolean enable) {
        // convert the request values to a byte array
        int[] values = new int[]{0x80, enable ? 0x80 : 0x00, 0, 0};
        // narrows every int to a byte
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        // A new array is returned on each call, so callers may change it freely.
        return bytes;
    }

    @Override
    public final String productPrefix() {
        return MiLampStatusItem.class.getSimpleName();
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
        return -962265811;
    }

    @Override
    public final String toString() {
        return "MI_LAMP_06_80";
    }

}
