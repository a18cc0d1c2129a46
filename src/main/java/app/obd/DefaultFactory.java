package app.obd;

/**
 * The queue companion: its builder gathers the elements in a list and turns the list into an
 * ArrayCursor at the end.
 */
public final class DefaultFactory extends ListBuilder3 {
    public static DefaultFactory INSTANCE;

    static {
        new DefaultFactory();
    }

    public DefaultFactory() {
        INSTANCE = this;
    }

    @Override
    public ItemSink newBuilder() {
        return new MappingWrapper(new ListBuffer(), new QueueFromList());
    }
}
