/*
 * Singleton with no state, created at class load into ydd.
 */
package pc;

public final class h6x {
    public static h6x ydd;

    public h6x() {
        ydd = this;
    }

    static {
        new h6x();
    }
}
