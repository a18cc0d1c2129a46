/*
 * Holds only a static instance, which each new construction overwrites with itself.
 */
package app.obd;

public final class ReservedHolder {
    public static ReservedHolder instance = new ReservedHolder();

    public ReservedHolder() {
        instance = this;
    }
}
