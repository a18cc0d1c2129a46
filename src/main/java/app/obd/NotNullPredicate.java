package app.obd;

import java.io.Serializable;

// Matches pairs that are present.
public final class NotNullPredicate extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object p) {
      // Null gives false. A non-null argument that is not a Pair2 throws ClassCastException.
      return ((Pair2)p != null);
   }
}
