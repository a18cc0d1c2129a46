/*
 * Query that slices the input with a fixed ByteRange(8, 3) and decodes that slice with a
 * ReadinessDecoder. The same range object also serves as the empty-result schema.
 */
package app.obd;

public final class LedMatrixSource extends AbstractQuery {
    public final ByteRange matrix = new ByteRange(8, 3);

    public LedMatrixSource() {
        super(CommonLabels.INSTANCE.EMPTY);
    }

    @Override
    public HexDumper emptyResult() {
        return this.matrix;
    }

    @Override
    public Option compute(KeyedBytes tp) {
        return this.matrix.sliceBytes(tp, new ReadinessDecoder());
    }
}
