package app.obd;

public final class EventPublisher {

    public final String name;
    public final AbstractDtcPidGroup host;

    /**
     * Each call appends a new record with no deduplication. The name serves as both text forms,
     * and the description is NoneValue.
     */
    public final void publishSimple(AbstractQuery payload) {
        AbstractDtcPidGroup host = this.host;
        RecordList items = host.items;
        CommonLabels commonLabels = CommonLabels.INSTANCE;
        String name = this.name;
        LocalizedText label = new LocalizedText(name, name);
        NoneValue noneValue = NoneValue.instance;
        items.add(new AnswerRecord(label, noneValue, payload, false));
    }

    /**
     * This works like publishSimple, except the name also becomes a Description instead of
     * NoneValue.
     */
    public final void publishWrapped(AbstractQuery payload) {
        AbstractDtcPidGroup host = this.host;
        RecordList items = host.items;
        CommonLabels commonLabels = CommonLabels.INSTANCE;
        String name = this.name;
        LocalizedText label = new LocalizedText(name, name);
        LocalizedText description = new LocalizedText(name, name);
        Description wrapped = new Description(description);
        items.add(new AnswerRecord(label, wrapped, payload, false));
    }

    public EventPublisher(AbstractDtcPidGroup host, String name) {
        this.name = name;
        this.host = host;
    }
}
