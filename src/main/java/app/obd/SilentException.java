package app.obd;

/**
 * One shared instance is built when the class loads; the debug flag is read then, since
 * construction fills in the stack trace.
 */
public final class SilentException extends Exception {
  public static SilentException SILENT;

  static {
    new SilentException();
  }

  public SilentException() {
    SILENT = this;
  }

  // Stack traces are only captured when debugging is enabled.
  @Override
  public final Throwable fillInStackTrace() {
    if (TraceSettings.INSTANCE.enabled) {
      return super.fillInStackTrace();
    }
    return this;
  }
}
