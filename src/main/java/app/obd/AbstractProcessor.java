/*
 * Handles the answer to one polled request: process gets the polled item and the answer's bytes,
 * getKey gives the item's data id, which is the request the poll loop sends for it.
 */
package app.obd;

public abstract class AbstractProcessor extends CodecBase {
    public abstract Object process(Object input, byte[] bytes);

    public abstract ValueNode getKey(Object input);

    @Override
    public final Object unwrap(Object item) {
        return getKey(item);
    }

    @Override
    public final Object unwrapWith(Object item, byte[] bytes) {
        return process(item, bytes);
    }
}
