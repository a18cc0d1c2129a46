/*
 * The fallback that partial-function callers pass to applyOrElse: a function that answers itself,
 * so a result identical to it means the partial function was not defined there.
 */
package app.obd;

public final class SharedInstances {
    public static SharedInstances INSTANCE;

    // One object under the names the callers use.
    public final ConstantSupplier first;
    public final ConstantSupplier sentinel;
    public final ConstantSupplier fallback;

    static {
        new SharedInstances();
    }

    public SharedInstances() {
        ConstantSupplier supplier = new ConstantSupplier();
        this.first = supplier;
        this.sentinel = supplier;
        this.fallback = supplier;
        INSTANCE = this;
    }

    public boolean isSharedInstance(Object result) {
        return result == this.first;
    }
}
