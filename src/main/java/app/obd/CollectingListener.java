package app.obd;

/**
 * Hands each element whose predicate answer equals expected on to the builder: filter with
 * expected true, filterNot with false.
 */
public final class CollectingListener extends AbstractFunction {
    public final Function predicate;
    public final boolean expected;
    public final ItemSink builder;

    public CollectingListener(Function predicate, boolean expected, ItemSink builder) {
        this.predicate = predicate;
        this.expected = expected;
        this.builder = builder;
    }

    @Override
    public Object apply(Object element) {
        if (NumberUtils.toBoolean(predicate.apply(element)) == expected) {
            builder.withValue(element);
        }
        return Unit.INSTANCE;
    }
}
