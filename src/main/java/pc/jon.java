/*
 * Keeps one instance in ydd, created when the class loads; any later construction replaces it.
 */
package pc;

public final class jon {
    public static jon ydd;

    static {
        new jon();
    }

    public jon() {
        ydd = this;
    }
}
