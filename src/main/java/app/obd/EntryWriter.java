/*
 * Passes each entry to the worker host's record method together with the fixed options and returns
 * Unit; the argument must be an EmptyHolder3.
 */
package app.obd;

import java.io.Serializable;

public final class EntryWriter extends AbstractFunction implements Serializable {
   public final PollWorker worker;
   public final SignalDefinition options;

   public EntryWriter(PollWorker worker, SignalDefinition options) {
      this.worker = worker;
      this.options = options;
   }

   @Override
   public final Object apply(Object o) {
      EmptyHolder3 entry = (EmptyHolder3) o;
      this.worker.host.record(entry, this.options);
      return Unit.INSTANCE;
   }
}
