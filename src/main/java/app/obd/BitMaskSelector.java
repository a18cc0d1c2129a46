/*
 * Maps a bit index to "1" or "0" by whether that bit of mask is set; mask 5 gives "1" for index 2
 * and "0" for index 1.
 */
package app.obd;

import java.io.Serializable;

public final class BitMaskSelector extends AbstractFunction implements Serializable {
   public final int mask;

   @Override
   public Object apply(Object o) {
      int index = NumberUtils.toInt(o);
      return (this.mask & 1 << index) != 0 ? "1" : "0";
   }

   public BitMaskSelector(int mask) {
      this.mask = mask;
   }
}
