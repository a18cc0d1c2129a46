/*
 * Singleton device entry created once by the static initializer. The byte 2 and a bilingual name
 * go to FrameBase, and a case id from IdCodec becomes its code. encode3 turns an on/off flag into
 * a four-byte command.
 */
package app.obd;

import java.io.Serializable;

public final class FuelPumpDevice extends FrameBase implements ValueEnum, Serializable {
   public static FuelPumpDevice instance;
   public final int code;

   @Override
   public final int getCode() {
      return code;
   }

   @Override
   public final byte[] encode3(boolean enabled) {
      // Example: true gives {128, 128, 0, 0} and false gives {128, 0, 0, 0}; narrowing to a byte
      // turns each 128 into -128.
      int value = enabled ? 128 : 0;
      int[] command = new int[]{128, value, 0, 0};
      // narrows every int to a byte
      byte[] bytes = new byte[command.length];
      for (int i = 0; i < command.length; i++) {
          bytes[i] = (byte) command[i];
      }
      return bytes;
   }

   @Override
   public final String productPrefix() {
      return FuelPumpDevice.class.getSimpleName();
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
   public final IndexIterator productIterator() {
      return new IndexIterator(this);
   }

   @Override
   public final int hashCode() {
      // A fixed hash suits an object with no fields to compare.
      return 1623283687;
   }

   @Override
   public final String toString() {
      return "FUEL_PUMP_02_80";
   }

   public FuelPumpDevice() {
      super((byte)2, new LocalizedText("Fuel pump", "Топливный насос"));
      instance = this;
      // getCode returns whatever IdCodec.registerCaseId(3) yields during this one construction.
      this.code = IdCodec.registerCaseId(3);
   }

   static {
      new FuelPumpDevice();
   }
}
