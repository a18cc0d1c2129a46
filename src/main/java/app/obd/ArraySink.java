package app.obd;

/**
 * The wrapped-array builder (GrowableBuffer) under the name PrimitiveArray.newSink creates.
 */
public final class ArraySink extends GrowableBuffer {
    public ArraySink(Pid elementType) {
        super(elementType);
    }
}
