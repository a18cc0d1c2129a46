/*
 * Checked exception base that captures a stack trace only when the shared TraceSettings flag
 * enabled is true; otherwise no frames are recorded.
 */
package app.obd;

public abstract class ConfigurableException extends Exception {
   @Override
   public final Throwable fillInStackTrace() {
      TraceSettings config = TraceSettings.instance;
      return config.enabled?super.fillInStackTrace():this;
   }

   public ConfigurableException(String msg) {
      super(msg);
   }
}
