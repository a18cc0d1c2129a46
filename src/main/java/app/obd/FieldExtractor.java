/*
 * Function that casts its argument to SensorSpec2 and returns its id; any other type throws
 * ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class FieldExtractor extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object o) {
      return ((SensorSpec2) o).id;
   }
}
