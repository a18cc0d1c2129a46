package app.obd;

/**
 * Says which bytes of a frame a reader needs and whether an encoder's bytes carry them.
 */
public abstract class HexDumper {
    public abstract int[] defaultIndices();

    public abstract boolean accepts(DeltaEncoder encoder);
}
