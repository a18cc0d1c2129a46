/*
 * Callback that writes its stored label into the owner's StatusPanel and refreshes it; the
 * argument is only cast to EmptyHolder3.
 */
package app.obd;

import java.io.Serializable;

public class SetLabelFunction extends AbstractFunction implements Serializable {
    public final DiagnosticsPanel owner;
    public final String label;

    public SetLabelFunction(DiagnosticsPanel diagnosticsPanel, String str) {
        this.owner = diagnosticsPanel;
        this.label = str;
    }

    @Override
    public final Object apply(Object obj) {
        // An argument of another type throws ClassCastException before the panel is touched.
        EmptyHolder3 argument = (EmptyHolder3) obj;
        DiagnosticsPanel diagnosticsPanel = this.owner;
        StatusPanel panel = diagnosticsPanel.controls;
        // The text is assigned before refreshLabel is called.
        panel.displayText = this.label;
        panel.refreshLabel();
        return Unit.INSTANCE;
    }
}
