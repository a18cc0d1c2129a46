/*
 * Holder with no state, created once by its static initializer; the constructor publishes it in
 * instance.
 */
package app.obd;

public final class SessionHolder {
    public static SessionHolder instance;

    static {
        new SessionHolder();
    }

    public SessionHolder() {
        SessionHolder.instance = this;
    }
}
