/*
 * The tail of stream.take(count): the first count - 1 cells after the given cell, taken lazily.
 */
package app.obd;

import java.io.Serializable;

public final class IndexedElementSupplier extends FontHintsBase implements Serializable {
    public final Node cell;
    public final int count;

    public IndexedElementSupplier(Node cell, int count) {
        this.cell = cell;
        this.count = count;
    }

    @Override
    public final Object call() {
        return ((Node) this.cell.tail()).take(this.count - 1);
    }
}
