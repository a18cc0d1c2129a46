/*
 * Creates one instance at class initialisation and exposes it through static ydd.
 */
package pc;

public final class yw7 {
    public static yw7 ydd;

    static {
        new yw7();
    }

    public yw7() {
        ydd = this;
    }
}
