package app.obd;

/**
 * The builder's "add" as a function (b += _): each value applied goes into the sink, and the sink
 * is the result. collect hands it to ConditionalConsumer.
 */
public class FunctionWrapper extends AbstractFunction {
    public final ItemSink sink;

    public FunctionWrapper(ItemSink sink) {
        this.sink = sink;
    }

    @Override
    public Object apply(Object value) {
        this.sink.withValue(value);
        return this.sink;
    }
}
