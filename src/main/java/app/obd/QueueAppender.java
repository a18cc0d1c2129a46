package app.obd;

/**
 * List.flatMap's element action: appends each value as a new last cell. The first value makes
 * the head cell (kept in head) and sets found; later ones are linked after the last cell.
 */
public final class QueueAppender extends AbstractFunction {
    private final BooleanHolder found;
    private final ObjectWrapper2 head;
    private final ObjectWrapper2 last;

    public QueueAppender(BooleanHolder found, ObjectWrapper2 head, ObjectWrapper2 last) {
        this.found = found;
        this.head = head;
        this.last = last;
    }

    @Override
    public Object apply(Object value) {
        TaggedResponse cell = new TaggedResponse(value, EmptyList.instance);
        if (!this.found.value) {
            this.head.value = cell;
            this.found.value = true;
        } else {
            ((TaggedResponse) this.last.value).inner = cell;
        }
        this.last.value = cell;
        return UnitValue.INSTANCE;
    }
}
