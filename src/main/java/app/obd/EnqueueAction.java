/*
 * Wraps a TaskScheduler so that its pending result can be queued as work. Both call and run read
 * the scheduler's pendingResult option. When it holds a value, they cast it to a TelemetryReading
 * and put a ResetHandler, pairing it with a new TaskSubmitter, onto the scheduler's taskQueue.
 */
package app.obd;

import java.io.Serializable;

public final class EnqueueAction extends BaseSupplier implements Serializable {
   public final TaskScheduler scheduler;

   public EnqueueAction(TaskScheduler scheduler) {
      super();
      this.scheduler = scheduler;
   }

   @Override
   public final Object call() {
      try {
         TaskScheduler scheduler;
         Option pending = (scheduler = this.scheduler).pendingResult;
         TaskSubmitter submitter = new TaskSubmitter(scheduler);
         if (!pending.isEmpty()) {
            TelemetryReading reading = (TelemetryReading) pending.get();
            ResetHandler handler = new ResetHandler(submitter, reading);
            // Any throwable from the put, checked ones included, leaves unwrapped through rethrow.
            scheduler.taskQueue.put(handler);
         }
         return Unit.INSTANCE;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   @Override
   public final void run() {
      try {
         TaskScheduler scheduler;
         Option pending = (scheduler = this.scheduler).pendingResult;
         TaskSubmitter submitter = new TaskSubmitter(scheduler);
         if (!pending.isEmpty()) {
            TelemetryReading reading = (TelemetryReading) pending.get();
            ResetHandler handler = new ResetHandler(submitter, reading);
            scheduler.taskQueue.put(handler);
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
