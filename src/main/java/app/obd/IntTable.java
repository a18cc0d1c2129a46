/*
 * Holds an int array built once from AthFactory.create(0, 32) and tests encoders against it.
 */
package app.obd;

public final class IntTable extends HexDumper {
    public final int[] values;

    public IntTable() {
        AthFactory athFactory = AthFactory.instance;
        CoreConfig config = CoreConfig.instance;
        athFactory.getClass();
        this.values = (int[]) SeqUtils.toArray(AthFactory.create(0, 32), TypeAdapterRegistry.INSTANCE.intAdapter);
    }

    public final int[] defaultIndices() {
        // Returns the stored array itself, so a caller that writes to it changes the table.
        return values;
    }

    public final boolean accepts(DeltaEncoder encoder) {
        CoreConfig config = CoreConfig.instance;
        int[] values = this.values;
        config.getClass();
        // True as soon as any value satisfies the BitmaskPredicate for the encoder.
        return new IntArraySeq(values).anyMatch((Function) new BitmaskPredicate(encoder));
    }
}
