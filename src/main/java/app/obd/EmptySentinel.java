/*
 * Holds one instance, created by the static initialiser; any later constructor call replaces it.
 */
package app.obd;

public final class EmptySentinel {
    public static EmptySentinel instance;

    static {
        new EmptySentinel();
    }

    public EmptySentinel() {
        instance = this;
    }
}
