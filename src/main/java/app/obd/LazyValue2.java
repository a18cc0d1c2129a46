/*
 * The cell a StreamIterator reads from: the stream is computed by the supplier on the first get
 * and kept, so each cell of the stream is forced at most once.
 */
package app.obd;

public final class LazyValue2 {
    public final StreamIterator owner;
    public FontHintsBase supplier;
    public Node value;

    public LazyValue2(StreamIterator owner, FontHintsBase supplier) {
        this.owner = owner;
        this.supplier = supplier;
    }

    public final Node get() {
        if (this.supplier != null) {
            this.value = (Node) this.supplier.call();
            // Dropped once used, so the computed stream is not held twice.
            this.supplier = null;
        }
        return this.value;
    }
}
