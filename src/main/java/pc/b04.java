/*
 * Static initializer builds one instance, and each constructor call stores itself in ydd.
 */
package pc;

public final class b04 {
    public static b04 ydd;

    static {
        new b04();
    }

    public b04() {
        ydd = this;
    }
}
