/*
 * The companion of the chained (insertion-ordered) map, EmptyMap2. The map reaches it before
 * answering its shared empty instance, so it is loaded first.
 */
package app.obd;

public final class DefaultSingleton2 {
    public static DefaultSingleton2 INSTANCE;

    static {
        new DefaultSingleton2();
    }

    public DefaultSingleton2() {
        INSTANCE = this;
    }
}
