/*
 * Both encode overloads cast their argument to ValueItem and return its encoded value. The buffer
 * argument is never read.
 */
package app.obd;

public abstract class CodecBase {
    public EncodedValue encode(Object value) {
        // A value that is not a ValueItem fails here with ClassCastException.
        ValueItem recordValue = (ValueItem) value;
        return recordValue.encoded();
    }

    public Object encode(Object value, byte[] buffer) {
        ValueItem recordValue = (ValueItem) value;
        return recordValue.encoded();
    }
}
