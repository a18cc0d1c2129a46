/*
 * Holds a value spec and a record list, and can fill that list with the standard DTC entries: a
 * count, then two DTC tags, each followed by its status. getEntries returns the same list that
 * addDtcItems appends to, so callers see whatever has been added.
 */
package app.obd;

public abstract class AbstractDtcPidGroup extends ValueItem {
    public final ValueNode spec;
    public final RecordList items = new RecordList(16);

    public AbstractDtcPidGroup(ValueNode spec) {
        this.spec = spec;
    }

    @Override
    public final ValueNode getNode() {
        return this.spec;
    }

    public final EventPublisher newSection(String name) {
        return new EventPublisher(this, name);
    }

    public final void addDtcItems() {
        LocalizedText dtcCount = new LocalizedText("Number of DTC", "Ошибки DTC");
        // Record arguments step by three per DTC: the count sits at 0, then tag 1 with status 3,
        // and tag 4 with status 6.
        OffsetScaling countScaling = new OffsetScaling(0, CommonLabels.INSTANCE.EMPTY, 1, 0);
        NoneValue none = NoneValue.INSTANCE;
        items.add(new AnswerRecord(dtcCount, none, countScaling, false));
        // Each addThenLabel returns the status label that names the ReadinessStatusCode record
        // added right after it.
        LocalizedText status1 = RecordLists.addThenLabel(items, new AnswerRecord(new LocalizedText("DTC 1", "DTC 1"), none, new IndexedTag(1), false), "Status DTC 1", "Статус DTC 1");
        items.add(new AnswerRecord(status1, none, new ReadinessStatusCode(3), false));
        LocalizedText status2 = RecordLists.addThenLabel(items, new AnswerRecord(new LocalizedText("DTC 2", "DTC 2"), none, new IndexedTag(4), false), "Status DTC 2", "Статус DTC 2");
        items.add(new AnswerRecord(status2, none, new ReadinessStatusCode(6), false));
    }

    @Override
    public final RecordList getEntries() {
        return this.items;
    }
}
