/*
 * Eager singleton: the static initializer creates one instance, and every constructor call
 * overwrites the shared instance field.
 */
package app.obd;

public final class AnchorHolder {
    public static AnchorHolder instance;
    
    public AnchorHolder() {
        instance = this;
    }
    
    static {
        new AnchorHolder();
    }
}
