/*
 * Records a stack trace only when TraceSettings.INSTANCE.enabled is true; otherwise it
 * skips the capture.
 */
package app.obd;

// Throwable that captures a stack trace only when TraceSettings allows it.
public final class QuietException extends Throwable implements Marker2 {
   @Override
   public final Throwable fillInStackTrace() {
      return TraceSettings.INSTANCE.enabled ? super.fillInStackTrace() : this;
   }
}
