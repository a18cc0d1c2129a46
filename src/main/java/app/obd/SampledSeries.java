/*
 * Query with an empty label that reads a three-wide byte range at the given bandwidth position.
 * Each result is turned into a label by TripleByteToLabel. The same range object is used for
 * emptyResult.
 */
package app.obd;

public final class SampledSeries extends AbstractQuery {
    public final ByteRange sampler;

    public SampledSeries(int bandwidth) {
        super(CommonLabels.INSTANCE.EMPTY);
        // The 3 matches the three-byte decoder used in compute.
        this.sampler = new ByteRange(bandwidth, 3);
    }

    @Override
    public final Option compute(KeyedBytes input) {
        return this.sampler.sliceBytes(input, new TripleByteToLabel());
    }

    @Override
    public final HexDumper emptyResult() {
        return this.sampler;
    }
}
