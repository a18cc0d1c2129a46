/*
 * Runnable supplier that opens the diagnostics view for the main frame reached through
 * source.model.context. run and call do the same work, and call returns Unit.INSTANCE. The frame is
 * looked up on each call, not kept from construction.
 */
package app.obd;

import java.io.Serializable;

public final class ResetAction4 extends BaseSupplier implements Serializable {
    public final HelpMenu source;

    public ResetAction4(HelpMenu obj) {
        this.source = obj;
    }

    @Override
    public final void run() {
        MainFrame2 mainFrame2 = this.source.model.context;
        DiagnosticPanel.showDiagnostics(mainFrame2);
    }

    @Override
    public final Object call() {
        MainFrame2 mainFrame2 = this.source.model.context;
        DiagnosticPanel.showDiagnostics(mainFrame2);
        return Unit.INSTANCE;
    }
}
