/*
 * When run, sets a new CrashReporter as the uncaught-exception handler of the current thread only.
 */
package app.obd;

public final class UncaughtHandlerInstaller implements Runnable {
    @Override
    public final void run() {
        Thread.currentThread().setUncaughtExceptionHandler(new CrashReporter());
    }
}
