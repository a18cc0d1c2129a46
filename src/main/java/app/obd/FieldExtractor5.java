/*
 * Casts its argument to ValueRecord and returns the record's value field.
 */
package app.obd;

import java.io.Serializable;

public final class FieldExtractor5 extends AbstractFunction implements Serializable {

   @Override
   public final Object apply(Object record) {
      return ((ValueRecord)record).value;
   }
}
