/*
 * Forwards each status string to the DiagnosticLog's appendStatus and returns Unit; a non-null
 * non-String item throws ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class StringConsumer2 extends AbstractFunction implements Serializable {
   public final DiagnosticLog sink;

   public StringConsumer2(DiagnosticLog sink) {
      this.sink = sink;
   }

   @Override
   public final Object apply(Object item) {
      String status = (String)item;
      this.sink.appendStatus(status);
      return app.obd.Unit.INSTANCE;
   }
}
