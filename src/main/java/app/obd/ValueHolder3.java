/*
 * Holder whose call returns, on every call, the Node given at construction.
 */
package app.obd;

import java.io.Serializable;

public final class ValueHolder3 extends FontHintsBase implements Serializable {
    public final Node value;

    @Override
    public final Object call() {
        return this.value;
    }

    public ValueHolder3(Node node) {
        this.value = node;
    }
}
