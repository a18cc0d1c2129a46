package app.obd;

import java.io.Serializable;

public final class ValueExtractor8 extends AbstractFunction implements Serializable {
   public Object apply(Object arg) {
      // A non-GenericMap argument throws ClassCastException; null throws NullPointerException.
      GenericMap b = (GenericMap)arg;
      return b.getFirst();
   }
}
