/*
 * Describes the wastegate valve as an adjustable output with a range of 10 to 90 and an offset of
 * 10, a code registered through IdCodec, and a five-byte request built around the chosen value.
 * Its name, hash and string are fixed, and it has no product elements.
 */
package app.obd;

import java.io.Serializable;

public final class WastegateValve extends ParamBase implements ProductLike, Serializable {
    public static WastegateValve instance;
    public final int code;

    static {
        new WastegateValve();
    }

    public WastegateValve() {
        super((byte) 13, new LocalizedName("Wastegate valve", "Wastegate клапан"));
        instance = this;
        code = IdCodec.registerCaseId(2010);
    }

    @Override
    public final int getCode() {
        return code;
    }

    @Override
    public final int getMinValue() {
        return 10;
    }

    @Override
    public final int getMaxValue() {
        return 90;
    }

    @Override
    public final int getOffset() {
        return 10;
    }

    @Override
    public final byte[] buildPayload(byte value) {
        int[] ints = new int[5];
        ints[0] = 7;
        ints[1] = 64;
        ints[2] = 0;
        // value is sign-extended to int here and narrowed back below, so the byte comes out
        // unchanged: 50 yields {7, 64, 0, 50, 0}. The value is not checked against getMinValue or
        // getMaxValue here.
        ints[3] = value;
        ints[4] = 0;
        // narrows every int to a byte
        byte[] bytes = new byte[ints.length];
        for (int i = 0; i < ints.length; i++) {
            bytes[i] = (byte) ints[i];
        }
        return bytes;
    }

    @Override
    public final String productPrefix() {
        return WastegateValve.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0;
    }

    @Override
    public final Object productElement(int index) {
        throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }

    @Override
    public final Descriptor productIterator() {
        Registry.instance.getClass();
        return new Descriptor(this);
    }

    @Override
    public final int hashCode() {
        return 1104887095;
    }

    @Override
    public final String toString() {
        return "WASTEGATE_0D_IO";
    }
}
