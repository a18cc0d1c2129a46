package app.obd;

import java.io.Serializable;

// Extracts the row value from a holder.
public final class RowToValueFunction extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object p) {
      // Throws ClassCastException if the argument is not a Holder or its value is not a RowValue.
      return (RowValue) ((Holder) p).value();
   }
}
