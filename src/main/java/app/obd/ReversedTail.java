/*
 * The tail of a cell in a reversed stream: the part reversed so far, read from the shared holder
 * when the cell is built.
 */
package app.obd;

import java.io.Serializable;

public final class ReversedTail extends FontHintsBase implements Serializable {
    public final Holder2 result;

    public ReversedTail(Holder2 result) {
        this.result = result;
    }

    @Override
    public final Object call() {
        return this.result.value;
    }
}
