package app.obd;

/**
 * Passes an int value on to the listener only when it differs
 * from the last one passed.
 */
public final class DistinctIntWriter {
    public final ValueSetterBase listener;
    public int value;

    public DistinctIntWriter(ValueSetterBase listener) {
        this.listener = listener;
        // Starting at MIN_VALUE means a first call with MIN_VALUE is never passed on.
        this.value = Integer.MIN_VALUE;
    }


    public final void setValue(int v) {
        if (value != v) {
            listener.writeValue(v);
            this.value = v;
        }
    }
}
