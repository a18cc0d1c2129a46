package app.obd;

public final class ReadDataAction extends TelemetryReading {
    public final TaskScheduler session;
    public final ToggleBase callback;
    public final Dispatcher request;

    public ReadDataAction(TaskScheduler session, ToggleBase toggleBase, Dispatcher readRequest) {
        super();
        this.session = session;
        this.callback = toggleBase;
        this.request = readRequest;
    }

    @Override
    public final void refresh() {
        // A one-shot control has no switch or slider, so the control card is cleared.
        this.session.refresher.showNone();
        FrameCode value = this.callback.createValue();
        Description label = new Description(Labels2.instance.localize(this.callback.onLabel()));
        // Queued on the scheduler through the callback, labelled with the control's on-label.
        this.request.accept(this, value, label);
    }

    @Override
    public final Described getUnit() {
        return this.callback;
    }
}
