/*
 * Holder with no members besides ydd, which the constructor points at the newest instance.
 */
package pc;

public final class v0a {

    public static v0a ydd;

    static {
        new v0a();
    }

    public v0a() {
        ydd = this;
    }

}
