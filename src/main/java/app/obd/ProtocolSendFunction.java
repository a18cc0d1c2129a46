/*
 * Handles an event by asking for confirmation on the results panel's window. Only when the user
 * confirms does it put a new StatusListener bound to that panel on the panel's queue.
 */
package app.obd;

import java.io.Serializable;

public final class ProtocolSendFunction extends AbstractFunction implements Serializable {
    public final ResultsPanel context;

   public ProtocolSendFunction(ResultsPanel context) {
      this.context = context;
   }

   @Override
   public final Object apply(Object input) {
      try {
         EmptyHolder3 event = (EmptyHolder3) input;
         ResultsPanel panel = this.context;
         if (DialogUtils.confirm(panel.window, Labels2.INSTANCE.current.getClearDtcQuestionText(), Labels2.INSTANCE.current.getClearDtcText())) {
            StatusListener evt = new StatusListener(panel);
            // Declining the dialog leaves the queue untouched.
            panel.queue.put(evt);
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Checked exceptions from the dialog or the put are rethrown as they are, so apply keeps
         // its unchecked signature.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
