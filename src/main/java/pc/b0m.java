/*
 * Static initializer builds one instance, and each constructor call stores itself in ydd.
 */
package pc;

public final class b0m {
    public static b0m ydd;

    static {
        new b0m();
    }

    public b0m() {
        ydd = this;
    }
}
