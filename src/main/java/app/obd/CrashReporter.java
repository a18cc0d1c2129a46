package app.obd;

/**
 * Handles uncaught throwables by showing an ErrorDialog titled as a runtime Swing error.
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler
{
    @Override
    public final void uncaughtException(Thread thread, Throwable error)
    {
        // Runs on the thread that threw, and builds a new window on every call.
        ErrorDialog controller = new ErrorDialog(Labels2.instance.current.getRuntimeSwingErrorText(), error);
        controller.setVisible(true);
    }
}
