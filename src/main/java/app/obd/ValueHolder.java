package app.obd;

/**
 * Eager singleton: loading the class creates one instance, and each constructor call overwrites
 * the static instance field.
 */
public final class ValueHolder {
    public static ValueHolder instance;
    
    public ValueHolder() {
        instance = this;
    }
    
    static {
        new ValueHolder();
    }
}
