/*
 * A function that ignores its argument and always returns NoneValue.instance.
 */
package app.obd;

import java.io.Serializable;

public final class EmptyFunction extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object p) {
      return NoneValue.instance;
   }
}
