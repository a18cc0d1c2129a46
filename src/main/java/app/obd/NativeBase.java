package app.obd;

/**
 * A data page that reads one local id: the node of that id and the page's rows, which its
 * constructor appends in display order. The rows are reached under each name the pages use.
 */
public abstract class NativeBase extends ValueItem {
    public final ValueNode key;
    public final RecordList parameters = new RecordList(16);
    public final RecordList entries = parameters;
    public final RecordList items = parameters;
    public final RecordList records = parameters;
    public final RecordList params = parameters;
    public final RecordList list = parameters;
    public final RecordList answers = parameters;

    public NativeBase(ValueNode key) {
        this.key = key;
    }

    /** Starts the rows afresh, before a constructor appends them. */
    public final void prepare() {
        this.parameters.size = 0;
    }

    /** Adds the rows that follow under one name. */
    public final EventPublisher publisher(String name) {
        return new EventPublisher(this, name);
    }

    @Override
    public final ValueNode getNode() {
        return this.key;
    }

    @Override
    public final RecordList getEntries() {
        return this.parameters;
    }
}
