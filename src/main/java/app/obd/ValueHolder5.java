package app.obd;

/**
 * Hands an int setting such as a read timeout to its setter only when it changes, so a port is
 * not reconfigured before every one-byte read.
 */
public final class ValueHolder5 {
    public final ValueSetterBase setter;
    public Option current = NoneValue.INSTANCE;

    public ValueHolder5(ValueSetterBase setter) {
        this.setter = setter;
    }

    public final void setValue(int value) {
        if (!current.contains(value)) {
            setter.applyInt(value);
            current = new Description(value);
        }
    }
}
