/*
 * Singleton payload with type byte 1 and a bilingual label that builds a fixed five-byte command.
 * Its code is the case id obtained from IdCodec at construction. The product methods describe a
 * case object with no fields, and hashCode and toString return constants.
 */
package app.obd;

import java.io.Serializable;

public final class IgnitionAdvanceFix extends PayloadBase implements ValueEnum, Serializable {

    public final int id;

    public IgnitionAdvanceFix() {
      super((byte)1, new LocalizedText("Fix ignition advance", "Фиксация опережения зажигания"));
      instance = this;
      // A registration runs on every construction; the static block performs exactly one.
      this.id = IdCodec.registerCaseId(2001);
    }

    @Override
    public final int getCode() {
      return id;
    }

    public static IgnitionAdvanceFix instance;
    static {
      new IgnitionAdvanceFix();
    }

    @Override
    public final byte[] buildCommand() {
        int[] input = new int[]{7,128,128,0,0};
        // The int literals are resolved through the int adapter before being wrapped for indexed
        // reading.
        // narrows every int to a byte
        byte[] bytes = new byte[input.length];
        for (int i = 0; i < input.length; i++) {
            bytes[i] = (byte) input[i];
        }
        return bytes;
    }

    @Override
    public final Descriptor productIterator() {
      return new Descriptor(this);
    }
    @Override
    public final String productPrefix() {
        return IgnitionAdvanceFix.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0;
    }

    @Override
    public final Object productElement(int n) {
        // With arity 0, every index is out of range.
        throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }

    @Override
    public final int hashCode() {
        return -10308803;
    }

    @Override
    public final String toString() {
        return "FIX_ADVANCE_01_IO";
    }
}
