/*
 * Queries a position through a BytePositionFilter whose int list is 0 to 3 when flag is true and 4
 * to 7 otherwise; compute passes the filter a NibbleUnitMapper tied to this sensor, and
 * emptyResult returns the filter itself.
 */
package app.obd;

public final class SequenceSensor extends AbstractQuery
{
    public final BytePositionFilter source;
    public final boolean flagged;

    public SequenceSensor(int position, boolean flag)
    {
        super(CommonLabels.INSTANCE.EMPTY);
        this.flagged = flag;
        this.source = new BytePositionFilter(position,
                flag
                ? (ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofInts(new int[]{0, 1, 2, 3}))
                : (ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofInts(new int[]{4, 5, 6, 7})));
    }

    @Override
    public final Option compute(KeyedBytes context)
    {
        return source.extract(context, new NibbleUnitMapper(this));
    }

    @Override
    public final HexDumper emptyResult()
    {
        return source;
    }
}
