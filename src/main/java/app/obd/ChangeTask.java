/*
 * Reacts to a change on its target by reading the target's source: when it holds a channel whose
 * control is enabled, the channel's current reading, if any, is paired with a new Updater in a
 * Dispatch and put on the channel's queue. Otherwise OptionalHolder.call receives the target with
 * a pair of labels, on/off for a disabled channel and open/closed when the source holds no
 * channel.
 */
package app.obd;

import java.io.Serializable;

public final class ChangeTask extends BaseSupplier implements Serializable {
   public final ChangeTarget target;

   public ChangeTask(ChangeTarget target) {
      this.target = target;
   }

   @Override
   public final void run() {
      try {
         Option current;
         if ((current = this.target.source.read()) instanceof Description) {
            Description found;
            if (((Channel) (found = (Description) current).value).control.isEnabled()) {
               Channel channel = (Channel) found.value;
               Option reading = channel.reading;
               Updater updater = new Updater(channel);
               if (!reading.isEmpty()) {
                  TelemetryReading telemetry = (TelemetryReading) reading.get();
                  Dispatch dispatch = new Dispatch(updater, telemetry);
                  channel.queue.put(dispatch);
               }
               // Returns here even when the channel has no reading, so nothing is queued and no
               // labels are sent.
               return;
            }
            ChangeTarget target = this.target;
            Labels2 labels = Labels2.INSTANCE;
            String offLabel = labels.current.offLabel();
            String onLabel = labels.current.onLabel();
            OptionalHolder.call(target, onLabel, offLabel);
            return;
         }
         ChangeTarget target = this.target;
         Labels2 labels = Labels2.INSTANCE;
         String closedLabel = labels.current.closedLabel();
         String openLabel = labels.current.openLabel;
         OptionalHolder.call(target, openLabel, closedLabel);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Object call() {
      this.run();
      return Unit.INSTANCE;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
