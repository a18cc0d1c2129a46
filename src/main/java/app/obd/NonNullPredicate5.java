package app.obd;

import java.io.Serializable;

public final class NonNullPredicate5 extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object item) {
      // True for any non-null item. A non-null item that is not a Pair2 throws
      // ClassCastException.
      return (Pair2)item != null;
   }
}
