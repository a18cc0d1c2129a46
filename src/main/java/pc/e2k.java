/*
 * Holds one shared instance, created and stored in ydd at class initialisation.
 */
package pc;

public final class e2k {
    public static e2k ydd;

    public e2k() {
        ydd = this;
    }

    static {
        new e2k();
    }
}
