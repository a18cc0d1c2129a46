/*
 * Defines the single radiator-fan frame on FrameBase, with code byte 7, an English and a Russian
 * label, and case id 10 registered with IdCodec. encode3 builds its 4-byte encoding. The product
 * methods describe it as a case object with no fields.
 */
package app.obd;

import java.io.Serializable;

public final class RadiatorFanFrame extends FrameBase implements ProductLike, Serializable {
    public static RadiatorFanFrame instance;

    public final int id;

    static {
        new RadiatorFanFrame();
    }

    public RadiatorFanFrame() {
        super((byte) 7, new LocalizedText("Radiator fan", "Вентилятор охлаждения"));
        instance = this;
        this.id = IdCodec.registerCaseId(10);
    }

    @Override
    public final int getCode() {
        return this.id;
    }

    @Override
    public final byte[] encode3(boolean diff) {
        int flag;
        if (diff) {
            flag = 128;
        } else {
            flag = 0;
        }
        // Example: diff=true gives the ints 128,128,0,0, which the narrowing cast turns into the
        // bytes -128,-128,0,0; diff=false gives -128,0,0,0.
        int[] values = new int[4];
        values[0] = 128;
        values[1] = flag;
        values[2] = 0;
        values[3] = 0;
        // narrows every int to a byte
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    @Override
    public final String productPrefix() {
        return RadiatorFanFrame.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0;
    }

    @Override
    public final Object productElement(int index) {
        // There are no elements, so every index, including 0, is out of range.
        throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }

    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        return -21846993;
    }

    @Override
    public final String toString() {
        return "RADIATOR_FAN_07_80";
    }
}
