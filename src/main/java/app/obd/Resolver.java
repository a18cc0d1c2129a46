package app.obd;

/**
 * The companion of the immutable sets: its builders start from the shared empty set.
 */
public final class Resolver extends ListBuilder3 {
    public static Resolver instance;
    public static Resolver INSTANCE;

    static {
        new Resolver();
    }

    public Resolver() {
        instance = this;
        INSTANCE = this;
    }

    /**
     * Always returns EmptySet.INSTANCE, the same object on every call.
     */
    public final ImmutableSet emptyInstance() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final ItemSink newBuilder() {
        return new SetBuilder(this.emptyInstance());
    }
}
