package app.obd;

/**
 * An Option holding a value, built under the name these callers use; it is a Description in every
 * respect.
 */
public final class SomeValue extends Description {
    public SomeValue(Object value) {
        super(value);
    }
}
