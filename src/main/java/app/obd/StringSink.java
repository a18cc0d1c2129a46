/*
 * Listener that appends each event as text to the diagnostic log's status and returns the unit
 * value.
 */
package app.obd;

import java.io.Serializable;

public final class StringSink extends AbstractFunction implements Serializable {

    public final DiagnosticLog log;

    @Override
    public Object apply(Object event) {
        // An event that is not a String throws ClassCastException.
        String text = (String) event;
        log.appendStatus(text);
        return UnitValue.instance;
    }

    public StringSink(DiagnosticLog log) {
        this.log = log;
    }
}
