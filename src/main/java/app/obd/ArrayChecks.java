/*
 * Empty singleton; the static block creates it, and the constructor records it in instance.
 */
package app.obd;

public final class ArrayChecks {
    public static ArrayChecks instance = null;
    // The same object under the name other callers use.
    public static ArrayChecks INSTANCE;

    static {
        new ArrayChecks();
    }

    public ArrayChecks() {
        instance = this;
        INSTANCE = this;
    }
}
