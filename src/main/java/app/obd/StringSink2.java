/*
 * Passes each string to the diagnostic log as an entry tagged with the calibrationId field,
 * returning Unit so it can serve as a function.
 */
package app.obd;

import java.io.Serializable;

public final class StringSink2 extends AbstractFunction
        implements Serializable {

    public final DiagnosticLog sink;

    public StringSink2(DiagnosticLog sink) {
        this.sink = sink;
    }

    @Override
    public Object apply(Object value) {
        final String s = (String) value;
        sink.appendEntry(s, DeviceInfoFields.INSTANCE.calibrationId);
        return Unit.INSTANCE;
    }
}
