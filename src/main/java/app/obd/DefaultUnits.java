/*
 * Holds one DefaultUnits in INSTANCE, created by the static block at class initialization.
 */
package app.obd;

public final class DefaultUnits extends HexDumper {
    public static DefaultUnits INSTANCE;

    static {
        new DefaultUnits();
    }

    public DefaultUnits() {
        INSTANCE = this;
    }

    /** Reads no bytes of a frame. */
    @Override
    public int[] defaultIndices() {
        return new int[0];
    }

    /** No byte of its own can change, so no encoder carries a change for it. */
    @Override
    public boolean accepts(DeltaEncoder encoder) {
        return false;
    }
}
