/*
 * Appends each applied element to a shared array at the position held in a shared counter, then
 * advances the counter and returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class ArrayCollector extends AbstractFunction implements Serializable {
   public final Object[] values;
   public final IntBox cursor;

   public ArrayCollector(Object[] values, IntBox cursor) {
      this.values = values;
      this.cursor = cursor;
   }

   @Override
   public final Object apply(Object element) {
      Object[] values = this.values;
      IntBox cursor = this.cursor;
      int index = cursor.value;
      // Throws ArrayIndexOutOfBoundsException once the cursor reaches values.length.
      values[index] = element;
      cursor.value = index + 1;
      return Unit.INSTANCE;
   }
}
