/*
 * Fallback UDS device entry for any numeric code. Its name is the code formatted with the pattern
 * %03X UDS, its group is UnknownGroup, and its identity is the code alone.
 */
package app.obd;

import java.io.Serializable;

public final class UnknownUdsDevice extends CanUdsProtocol implements ValueEnum, Serializable {
   @Override
   public final String productPrefix() {
      return UnknownUdsDevice.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 1;
   }

   @Override
   public final Object productElement(int index) {
      switch (index) {
         case 0:
            return this.code;
         default:
            throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
      }
   }

   @Override
   public final IndexIterator productIterator() {
      return new IndexIterator(this);
   }

   @Override
   public final int hashCode() {
      // The hash mixes code with a fixed seed and finishes with arity 1, so equal codes always
      // hash alike, matching equals.
      return HashUtil.avalanche(HashUtil.mixBlock(-889275714, this.code), 1);
   }

   @Override
   public final boolean equals(Object other) {
      // Two instances are equal exactly when their codes match; objects of other types never are.
      if (this != other) {
         if (other instanceof UnknownUdsDevice) {
            CanUdsProtocol device = (UnknownUdsDevice)other;
            if (this.code == device.code) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public UnknownUdsDevice(int code) {
      super(code, CommandFormatter.format(CoreConfig.instance, new Object[]{code}, new TextSequence("%03X UDS")), UnknownGroup.instance, "Unknown UDS device", "Неизвестное UDS устройство");
   }
}
