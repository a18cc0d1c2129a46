/*
 * Event bridge that sends the reading unit's stop frame. Its reply shows the localized inactive
 * text on the scheduler's label and clears the running control.
 */
package app.obd;

// Shows the "inactive" text and cancels the running control.
public final class ResetHandler extends SwingEventBridge {

    public final TaskSubmitter owner;

    public ResetHandler(TaskSubmitter owner, TelemetryReading reading) {
        super(reading.getUnit().getSource());
        this.owner = owner;
    }

    @Override
    public final void handle(EmptyHolder3 event) {
        owner.queue.observer.showMessage(Labels2.instance.current.getInactiveText());
        owner.queue.cancel();
    }
}
