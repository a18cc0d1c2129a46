/*
 * Holds nothing but its singleton, which the static initializer creates and stores in INSTANCE.
 */
package app.obd;

public final class DefaultHolder5 {
    public static DefaultHolder5 INSTANCE;
    
    public DefaultHolder5() {
        INSTANCE = this;
    }
    
    static {
        new DefaultHolder5();
    }
}
