/*
 * Stateless singleton created at class load and stored in INSTANCE.
 */
package app.obd;

public final class Unit2 {
    public static Unit2 INSTANCE;

    static {
        new Unit2();
    }

    public Unit2() {
        INSTANCE = this;
    }
}
