/*
 * Data id of kind 0 in a history: a local identifier byte. FrameTypeCache shares one instance per
 * common code; RecordReader and the legacy AddressDecoder hand them out.
 */
package app.obd;

import java.io.Serializable;

public final class FrameType extends ValueNode implements Serializable {
   public final byte value;

   public FrameType(byte value) {
      this.value = value;
   }

   @Override
   public final int getCode() {
      return this.value & 0xff;
   }

   @Override
   public final int hashCode() {
      return HashUtil.avalanche(HashUtil.mixBlock(-889275714, this.value), 1);
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof FrameType && ((FrameType) other).value == this.value;
   }

   @Override
   public final String toString() {
      return "FrameType(" + String.format("%02X", this.value) + ")";
   }
}
