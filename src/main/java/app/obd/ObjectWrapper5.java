package app.obd;

/** The name AbstractSequence's collect gives FunctionWrapper (the builder's add as a function). */
public final class ObjectWrapper5 extends FunctionWrapper {
    public ObjectWrapper5(ItemSink sink) {
        super(sink);
    }
}
