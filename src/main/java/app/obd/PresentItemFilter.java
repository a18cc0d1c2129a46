/*
 * Keeps only items whose Option holds a value.
 */
package app.obd;

import java.io.Serializable;

public final class PresentItemFilter extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object item) {
      ValueItem valueItem = (ValueItem) item;
      ReservedHolder.INSTANCE.getClass();
      return !valueItem.getOption().isEmpty();
   }
}
