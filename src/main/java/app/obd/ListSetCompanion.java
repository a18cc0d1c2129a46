/*
 * The companion of the linked sets: its empty set is DefaultHolder.
 */
package app.obd;

public final class ListSetCompanion extends ServiceScope {
    public static ListSetCompanion INSTANCE;

    static {
        new ListSetCompanion();
    }

    public ListSetCompanion() {
        INSTANCE = this;
    }

    public GenericSet empty() {
        return DefaultHolder.instance;
    }
}
