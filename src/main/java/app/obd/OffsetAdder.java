/*
 * Converts the input with NumberUtils.toInt and adds the range's start, so with a start of 3 an
 * input of 5 becomes 8.
 */
package app.obd;

import java.io.Serializable;

public final class OffsetAdder extends AbstractFunction implements Serializable {
   public final ByteRange offset;

   public OffsetAdder(ByteRange offset) {
      super();
      this.offset = offset;
   }

   @Override
   public final Object apply(Object input) {
      return NumberUtils.toInt(input) + this.offset.start;
   }
}
