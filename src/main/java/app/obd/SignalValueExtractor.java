/*
 * Returns the value held by the item inside a ValueItem. Any other input throws
 * ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class SignalValueExtractor extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object o) {
      return ((ValueItem) o).item().value();
   }
}
