/*
 * Empty singleton; the static block creates it, and the constructor records it in instance.
 */
package app.obd;

public final class ArrayChecks {
    public static ArrayChecks instance = null;

    static {
        new ArrayChecks();
    }

    public ArrayChecks() {
        instance = this;
    }
}
