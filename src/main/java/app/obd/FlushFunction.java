/*
 * Callback that casts its argument to EmptyHolder3, ignores it otherwise, refreshes the held
 * LogPanel and returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class FlushFunction extends AbstractFunction implements Serializable {
   public final LogPanel flusher;

   @Override
   public final Object apply(Object p1) {
      EmptyHolder3 it = (EmptyHolder3)p1;
      this.flusher.refresh();
      return Unit.INSTANCE;
   }

   public FlushFunction(LogPanel flusher) {
      this.flusher = flusher;
   }
}
