package app.obd;

import java.io.Serializable;

/**
 * The connect status handed to the module task while the adapter waits for a bus.
 */
public final class SingleValueTuple extends DataItem implements Serializable {
    public final ProtocolResult value;

    public SingleValueTuple(ProtocolResult value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "SingleValueTuple(" + this.value.text + ")";
    }
}
