/*
 * Takes a pair of two localized texts and appends them as one message to the sink's output through
 * CanObdProtocol, then returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class ConsumerOp extends AbstractFunction implements Serializable {
   public final TestResultMapper sink;

   @Override
   public final Object apply(Object value) {
      Pair2 pair;
      if ((pair = (Pair2) value) != null) {
         CanObdProtocol.appendMessage((LocalizedText) pair.getFirst(), (LocalizedText) pair.getSecond(), this.sink.output);
         return Unit.INSTANCE;
      }

      // Reached only when the argument is null, so the exception carries a null pair.
      throw new LookupException(pair);
   }

   public ConsumerOp(TestResultMapper sink) {
      super();
      this.sink = sink;
   }
}
