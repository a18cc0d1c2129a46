/*
 * Data id of kind 1 in a history: a two-byte identifier, written high byte first.
 */
package app.obd;

import java.io.Serializable;

public final class WordValueNode extends ValueNode implements Serializable {
   public final int value;

   public WordValueNode(int value) {
      this.value = value;
   }

   @Override
   public final int getCode() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      // Mixes the value with a fixed seed, so equal values, which equals treats as equal, always
      // hash alike.
      return HashUtil.avalanche(HashUtil.mixBlock(-889275714, this.value), 1);
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof WordValueNode && ((WordValueNode) other).value == this.value;
   }

   @Override
   public final String toString() {
      // Pads to at least four upper-case hex digits: 12 prints as "000C", and values above 0xFFFF
      // print more digits.
      return "WordValueNode(" + String.format("%04X", this.value) + ")";
   }
}
