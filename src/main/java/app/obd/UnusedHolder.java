/*
 * Holds only a static instance, which each new construction overwrites with itself.
 */
package app.obd;

public final class UnusedHolder {
    public static UnusedHolder instance = new UnusedHolder();

    public UnusedHolder() {
        instance = this;
    }
}
