/*
 * Takes a String message and appends it to the DiagnosticLog under the calibrationId field from
 * DeviceInfoFields; returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class StringSink4 extends AbstractFunction implements Serializable {
   public final DiagnosticLog target;

   @Override
   public final Object apply(Object message) {
      String text = (String)message;
      this.target.appendEntry(text, DeviceInfoFields.INSTANCE.calibrationId);
      return Unit.INSTANCE;
   }

   public StringSink4(DiagnosticLog target) {
      this.target = target;
   }
}
