/*
 * Converts each input to a byte with NumberUtils.toByte and returns what the mapping's wrap makes
 * of it.
 */
package app.obd;

import java.io.Serializable;

public final class ByteMapper extends AbstractFunction implements Serializable {
   public final ShyFactory mapping;

   public ByteMapper(ShyFactory mapping) {
      this.mapping = mapping;
   }

   @Override
   public Object apply(Object input) {
      byte value = NumberUtils.toByte(input);
      return this.mapping.wrap(value);
   }
}
