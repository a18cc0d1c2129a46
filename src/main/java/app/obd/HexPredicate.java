/*
 * Converts its argument to a char and returns whether HexCodec2.isHexDigit accepts that char.
 */
package app.obd;

import java.io.Serializable;

public final class HexPredicate extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object it) {
      char c = NumberUtils.toChar(it);
      return HexCodec2.isHexDigit(c);
   }
}
