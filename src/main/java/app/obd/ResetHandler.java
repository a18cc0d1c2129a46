/*
 * Event bridge bound to the reading unit's source. Each event appends the localized inactive text
 * to the owner queue's text builder and then refreshes the queue so the new text is shown.
 */
package app.obd;

// Writes the "inactive" text into the owner's queue and refreshes it.
public final class ResetHandler extends SwingEventBridge {

    public final TaskSubmitter owner;

    public ResetHandler(TaskSubmitter owner, TelemetryReading reading) {
        super(reading.getUnit().getSource());
        this.owner = owner;
    }

    @Override
    public final void handle(EmptyHolder3 event) {
        BlinkController blinkController = owner.queue;
        HashBuilder builder = blinkController.textBuilder;
        builder.append(Labels2.instance.current.getInactiveText());
        owner.queue.refresh();
    }
}
