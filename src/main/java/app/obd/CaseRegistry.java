/*
 * The control case ids already taken; IdCodec.registerCaseId marks each id here once.
 */
package app.obd;

public final class CaseRegistry {
    public static CaseRegistry INSTANCE;

    public final PackedBitSet usedIds = new PackedBitSet();

    static {
        new CaseRegistry();
    }

    public CaseRegistry() {
        INSTANCE = this;
    }
}
