package app.obd;

/**
 * Handles uncaught throwables by showing a StaticController window built from the application
 * frame and the error.
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler
{
    @Override
    public final void uncaughtException(Thread thread, Throwable error)
    {
        // Runs on the thread that threw, and builds a new window on every call.
        StaticController controller = new StaticController(Labels2.instance.context.getFrame(), error);
        controller.setVisible(true);
    }
}
