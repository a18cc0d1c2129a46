/*
 * Returns its input cast to String, or throws ClassCastException otherwise.
 */
package app.obd;

import java.io.Serializable;

public final class CastToString extends AbstractFunction implements Serializable {

   @Override
   public final Object apply(Object value) {
      return (String) value;
   }
}
