/*
 * Both encode overloads cast their argument to ValueItem and return its encoded value. The buffer
 * argument is never read.
 */
package app.obd;

public abstract class CodecBase {
    public ValueNode encode(Object value) {
        // A value that is not a ValueItem fails here with ClassCastException.
        ValueItem recordValue = (ValueItem) value;
        return recordValue.getNode();
    }

    public Object encode(Object value, byte[] buffer) {
        ValueItem recordValue = (ValueItem) value;
        return recordValue.getNode();
    }

    // the request key of an item, and the decoding of the answer to it (RequestBuilder, CounterSink)
    public abstract Object unwrap(Object item);

    public abstract Object unwrapWith(Object item, byte[] bytes);
}
