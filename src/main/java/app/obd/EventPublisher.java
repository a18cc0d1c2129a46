/*
 * Adds answer records to the entry list of a host ValueItem, each labeled with the stored name in
 * both text and localized form. publishRaw pairs the payload with NoneValue, while publish
 * attaches a Description built from the same name.
 */
package app.obd;

public final class EventPublisher {

    public final String name;
    public final ValueItem host;

    public final void publishRaw(AbstractQuery payload) {
        ValueItem host = this.host;
        RecordList items = host.getEntries();
        CommonLabels commonLabels = CommonLabels.INSTANCE;
        String name = this.name;
        LocalizedText label = new LocalizedText(name, name);
        NoneValue noneValue = NoneValue.instance;
        items.add(new AnswerRecord(label, noneValue, payload, false));
    }

    /**
     * This works like publishRaw, except the name also becomes a Description instead of
     * NoneValue.
     */
    public final void publish(AbstractQuery payload) {
        ValueItem host = this.host;
        RecordList items = host.getEntries();
        CommonLabels commonLabels = CommonLabels.INSTANCE;
        String name = this.name;
        LocalizedText label = new LocalizedText(name, name);
        LocalizedText description = new LocalizedText(name, name);
        Description wrapped = new Description(description);
        // The description is a second LocalizedText rather than the label itself, so the label and
        // the description of the record are separate objects.
        items.add(new AnswerRecord(label, wrapped, payload, false));
    }

    public EventPublisher(ValueItem host, String name) {
        this.name = name;
        this.host = host;
    }
}
