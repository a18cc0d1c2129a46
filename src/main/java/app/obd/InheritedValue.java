package app.obd;

/**
 * The per-thread value of a DynamicVariableHolder: each thread starts with the holder's initial
 * value, and threads started from one that changed it inherit the change.
 */
public final class InheritedValue extends InheritableThreadLocal {
    public final DynamicVariableHolder holder;

    public InheritedValue(DynamicVariableHolder holder) {
        this.holder = holder;
    }

    @Override
    protected final Object initialValue() {
        return this.holder.closeable;
    }
}
