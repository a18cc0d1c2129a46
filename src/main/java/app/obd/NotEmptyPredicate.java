package app.obd;

import java.io.Serializable;

public final class NotEmptyPredicate extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object item) {
      ValueItem valueItem = (ValueItem)item;
      // Returns true only when the item carries a gauge factory.
      return !valueItem.getGaugeFactory().isEmpty();
   }
}
