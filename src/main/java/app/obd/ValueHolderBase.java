/*
 * A Data page view that keeps the values of the last poll pass and redraws its component from
 * them: values is set on each pass, available while the passes bring values.
 */
package app.obd;

public abstract class ValueHolderBase extends ComponentController {
    // the pairs (page layout, frame) of the last poll pass
    public volatile Option values = NoneValue.instance;
    public volatile boolean available;

    @Override
    public void handle(EmptyHolder3 consumer, ByteList bytes) {
        this.values = new Description(bytes);
        this.available = bytes.nonEmpty();
        getComponent().repaint();
    }
}
