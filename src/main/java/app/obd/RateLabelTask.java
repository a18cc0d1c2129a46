/*
 * The poll loop's name for the SetLabelFunction that shows the read rate on the Data page's
 * status label.
 */
package app.obd;

public final class RateLabelTask extends SetLabelFunction {
    public RateLabelTask(DiagnosticsPanel panel, String text) {
        super(panel, text);
    }
}
