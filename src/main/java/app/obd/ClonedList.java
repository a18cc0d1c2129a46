package app.obd;

/**
 * An ObjectArrayList over a given array, as clone hands it out.
 */
public final class ClonedList extends ObjectArrayList {
    public final Object[] values;

    /**
     * Only parent.size is taken from the parent. The values array is kept as passed, not copied.
     */
    public ClonedList(ObjectArrayList parent, Object[] values) {
        super(parent.size);
        this.values = values;
    }

    @Override
    public final Object[] getElements() {
        return this.values;
    }
}
