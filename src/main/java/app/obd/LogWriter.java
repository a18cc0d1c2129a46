/*
 * A stream StdConsole writes to or reads from: current holds it per thread (threads started from
 * this one inherit it), starting with the stream given here.
 */
package app.obd;

public final class LogWriter {
    public final InheritableThreadLocal current;

    public LogWriter(Object initial) {
        this.current = new InheritableThreadLocal() {
            @Override
            protected Object initialValue() {
                return initial;
            }
        };
    }
}
