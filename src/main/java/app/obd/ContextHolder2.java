/*
 * Keeps in instance the one object created when the class loads; it has no other state.
 */
package app.obd;

public final class ContextHolder2 {

    public static ContextHolder2 instance;

    static {
        new ContextHolder2();
    }

    public ContextHolder2() {
        instance = this;
    }

}
