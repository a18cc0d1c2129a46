/*
 * Shared EmptyMap2 singleton, created once by the static block on class load.
 */
package app.obd;

public final class NoOpTransform extends EmptyMap2 {
    public static NoOpTransform instance;

    static {
        new NoOpTransform();
    }

    public NoOpTransform() {
        instance = this;
    }
}
