/*
 * Callback that appends each string it receives to a diagnostic log, tagged with the shared
 * calibration field, and returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class AppendEntryFunction extends AbstractFunction implements Serializable {
    public final DiagnosticLog log;

    public AppendEntryFunction(DiagnosticLog log) {
        super();
        this.log = log;
    }

    @Override
    public final Object apply(final Object entry) {
        // The cast means any non-String argument fails with ClassCastException before the log is
        // touched.
        this.log.appendEntry((String) entry, DeviceInfoFields.INSTANCE.calibrationVn);
        return Unit.INSTANCE;
    }
}
