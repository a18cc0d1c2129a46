package app.obd;

/**
 * An Option holding a value, built under the name these callers use; it is a Description in every
 * respect.
 */
public final class DisplayLabel extends Description {
    public DisplayLabel(Object value) {
        super(value);
    }
}
