package app.obd;

import java.io.Serializable;

public final class ValueExtractor8 extends AbstractFunction implements Serializable {
   public Object apply(Object arg) {
      // A non-ValueCollection argument throws ClassCastException; null throws NullPointerException.
      ValueCollection b = (ValueCollection)arg;
      return b.getFirst();
   }
}
