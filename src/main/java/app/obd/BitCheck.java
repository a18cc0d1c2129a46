/*
 * A static check that answers with the bit that the given BitSource reports at index i.
 */
package app.obd;

public abstract class BitCheck {
   public static boolean isValidIndex(final int i, final PackedBitSet bits) {
      return bits.getBit(NumberUtils.toInt(i));
   }
}
