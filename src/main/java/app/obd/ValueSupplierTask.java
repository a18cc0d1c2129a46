/*
 * Answers each call with the stored ImmutableHashMap's getFirst result, looked up anew on every
 * call.
 */
package app.obd;

import java.io.Serializable;

public final class ValueSupplierTask extends FontHintsBase implements Serializable {

    public final ImmutableHashMap supplier;

    public ValueSupplierTask(ImmutableHashMap supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object call() {
        return supplier.getFirst();
    }
}
