/*
 * A function that ignores its argument and always returns Boolean.TRUE.
 */
package app.obd;

import java.io.Serializable;

public final class ConstantTrueFunction extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object it) {
      return Boolean.TRUE;
   }
}
