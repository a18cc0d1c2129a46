package app.obd;

import java.io.Serializable;

/**
 * Rescan: sets every module of the modules table back to its first state, as choosing an adapter
 * does, so that they are looked for again.
 */
public final class CallbackAdapter extends AbstractFunction implements Serializable {
    public final ToolbarBuilder toolbar;

    public CallbackAdapter(ToolbarBuilder toolbar) {
        this.toolbar = toolbar;
    }

    public final void execute() {
        ParameterPanel panel = this.toolbar.model.panel;
        panel.busy = true;
        panel.populateModel();
        panel.context.window.refreshState();
    }

    @Override
    public final Object apply(Object eventBus) {
        this.execute();
        return Unit.INSTANCE;
    }
}
