/*
 * Eager singleton over SharedBase: loading the class creates one instance, and each constructor
 * call replaces the static instance field.
 */
package app.obd;

public final class AnyFunction extends SharedBase {
    public static AnyFunction instance;
    
    public AnyFunction() {
        instance = this;
    }
    
    static {
        new AnyFunction();
    }
}
