/*
 * Node whose head is fixed at construction and whose tail is produced once, on first request, by
 * calling the supplier; a null supplier marks the tail as resolved.
 */
package app.obd;

/**
 * Lazy evaluation with double-checked locking.
 */
public final class LazyHolder3 extends Node {

    @Override
    public final Object head() {
        return value;
    }
    public final boolean isResolved() {
        return supplier == null;
    }

    /** isResolved under the name Node's printing asks it by. */
    @Override
    public final boolean isSingletonHead() {
        return isResolved();
    }

    public LazyHolder3(Object value, FontHintsBase supplier) {
        super();
        this.value = value;
        this.supplier = supplier;
    }

    @Override
    public final Object tail() {
        if (!isResolved()) {
            synchronized (this) {
                if (!isResolved()) {
                    // computed is written before supplier is cleared, and both are volatile, so a
                    // thread that sees a null supplier also sees the stored tail.
                    computed = (Node)(supplier.call());
                    supplier = null;
                }
            }
        }
        return computed;
    }

    public final Object value;

    public volatile FontHintsBase supplier;

    public volatile Node computed;
}
