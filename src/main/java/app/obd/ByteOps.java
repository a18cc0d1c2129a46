/*
 * Empty singleton (the byte conversions' module); the static block creates it, and the
 * constructor records it in INSTANCE.
 */
package app.obd;

public final class ByteOps {
    public static ByteOps INSTANCE;

    static {
        new ByteOps();
    }

    public ByteOps() {
        INSTANCE = this;
    }
}
