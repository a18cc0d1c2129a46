/*
 * Never returns: reads its argument as a long and throws NoSuchElementException with that number
 * in decimal as its message.
 */
package app.obd;

import java.io.Serializable;
import java.util.NoSuchElementException;

public final class ThrowNoSuchElement extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object value) {
      long key = NumberUtils.toLong(value);
      throw new NoSuchElementException(String.valueOf(key));
   }
}
