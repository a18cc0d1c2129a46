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
     * Always returns DefaultSentinel.instance, the same object on every call.
     */
    public final ImmutableSet emptyInstance() {
        return DefaultSentinel.instance;
    }

    @Override
    public final ItemSink newBuilder() {
        return new SetBuilder(this.emptyInstance());
    }
}
