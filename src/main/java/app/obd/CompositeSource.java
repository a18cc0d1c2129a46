/*
 * Reads a value from a primary source and falls back to an RpmQuantity when the primary yields
 * nothing. The output type is built once in the constructor by combining both sources' types
 * through CoreConfig.ofArray and ProtocolsHolder.listOf.
 */
package app.obd;

public final class CompositeSource extends BaseWrapper {
    public final FormattedNumberSource primary;
    public final RpmQuantity fallback;
    public final SourceValues combined;

    public CompositeSource(FormattedNumberSource primary, RpmQuantity fallback, LocalizedText labels) {
        super(labels);
        this.primary = primary;
        this.fallback = fallback;
        ProtocolsHolder typeMapper = ProtocolsHolder.INSTANCE;
        CoreConfig config = CoreConfig.instance;
        HexDumper type1 = primary.emptyResult();
        HexDumper type2 = fallback.emptyResult();
        HexDumper[] pair = new HexDumper[]{type1, type2};
        config.getClass();
        ObjectArrayWrapper types = CoreConfig.ofArray(pair);
        this.combined = new SourceValues((ByteList) typeMapper.listOf(types));
    }

    @Override public final Option evaluate(KeyedBytes data) {
        Option primaryResult = primary.evaluate(data);
        // Only an empty Option from primary consults fallback; a non-empty primary result wins
        // even if fallback also has data.
        if (primaryResult.isEmpty()) {
            return fallback.evaluate(data);
        } else {
            return primaryResult;
        }
    }

    @Override public final HexDumper emptyResult() {
        return combined;
    }
}
