/*
 * Creates one instance at class initialisation and exposes it through static ydd.
 */
package pc;

public final class z1h {
    public static z1h ydd;

    static {
        new z1h();
    }

    public z1h() {
        ydd = this;
    }
}
