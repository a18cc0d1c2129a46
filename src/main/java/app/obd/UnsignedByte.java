/*
 * Data id of kind 2 in a history: one byte read as 0..255.
 */
package app.obd;

import java.io.Serializable;

public final class UnsignedByte extends ValueNode implements Serializable {
   public final byte value;

   public UnsignedByte(byte value) {
      this.value = value;
   }

   @Override
   public final int getCode() {
      // Masking drops the sign that Java bytes carry, so a stored byte of -1 (0xFF) gives 255
      // rather than -1.
      return this.value & 0xff;
   }

   @Override
   public final int hashCode() {
      // The hash mixes the signed byte itself, so it agrees with equals, which compares the same
      // field.
      return HashUtil.avalanche(HashUtil.mixBlock(-889275714, this.value), 1);
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof UnsignedByte && ((UnsignedByte) other).value == this.value;
   }

   @Override
   public final String toString() {
      // Formatting a negative Byte with %02X adds 256, so -1 prints as "FF", not a sign-extended
      // value.
      return "UnsignedByte(" + String.format("%02X", this.value) + ")";
   }
}
