/*
 * Function that casts its argument to String, ignores it and returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class DiscardingFunction extends AbstractFunction implements Serializable {
   public DiscardingFunction(Elm327Session session) {
   }

   @Override
   public final Object apply(Object o) {
      String line = (String) o;
      return Unit.INSTANCE;
   }
}
