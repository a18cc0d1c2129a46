/*
 * Function that forwards each string it receives to the log's appendStatus and returns
 * Unit.INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class StringSink5 extends AbstractFunction implements Serializable {
    public final DiagnosticLog log;

    public StringSink5(DiagnosticLog log) {
        this.log = log;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-String argument fails this cast with ClassCastException.
        String appWindow = (String) obj;
        log.appendStatus(appWindow);
        return Unit.INSTANCE;
    }
}
