package app.obd;

/**
 * An on/off output control. Like SliderParameter it sends its current state when started (off,
 * the unticked box) and shows its card; ToggleSelectionAction sends each later change.
 */
public final class OnOffAction extends TelemetryReading {
    public final TaskScheduler session;
    public final OnOffSwitch onOffSwitch;
    public final Dispatcher listener;

    public OnOffAction(TaskScheduler session, OnOffSwitch onOffSwitch, Dispatcher listener) {
        this.session = session;
        this.onOffSwitch = onOffSwitch;
        this.listener = listener;
    }

    @Override
    public final void refresh() {
        Labels2 labels = Labels2.instance;
        this.session.refresher.showCheck(labels.localize(this.onOffSwitch.onLabel()));
        this.listener.accept(this, this.onOffSwitch.encode(false), new Description(labels.localize(this.onOffSwitch.offLabel())));
    }

    @Override
    public final Described getUnit() {
        return this.onOffSwitch;
    }
}
