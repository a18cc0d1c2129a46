/*
 * Query that falls back from one query to another: compute returns the first query's text
 * localized with that query's secondary setting, else the second query's, else NoneValue. Its
 * emptyResult is a PairedType built from both queries' empty results.
 */
package app.obd;

public final class PairedValue extends AbstractQuery {

    public final AbstractQuery first;
    public final AbstractQuery second;
    public final PairedType type;

    public PairedValue(AbstractQuery v1, AbstractQuery v2) {
        super(CommonLabels.INSTANCE.EMPTY);
        this.first = v1;
        this.second = v2;
        Creator factory = ProtocolsHolder.INSTANCE;
        CoreConfig config = CoreConfig.INSTANCE;
        HexDumper firstType = v1.emptyResult();
        HexDumper secondType = v2.emptyResult();
        // Order matters: the first query's type goes in slot 0, the second's in slot 1.
        HexDumper[] types = new HexDumper[2];
        types[0] = firstType;
        types[1] = secondType;
        config.getClass();
        this.type = new PairedType((ByteList) factory.create(CoreConfig.ofArray(types)));
    }

    @Override
    public final Option compute(KeyedBytes session) {
        AbstractQuery first = this.first;
        Option firstResult = first.compute(session);
        Option localized;
        // A non-empty result is taken to hold LocalizedText; the second query is computed only
        // when the first yields nothing.
        if (!firstResult.isEmpty()) {
            localized = new Description(((LocalizedText) firstResult.get()).localize(first.secondary));
        } else {
            localized = NoneValue.INSTANCE;
        }
        if (!localized.isEmpty())
            return localized;

        AbstractQuery second = this.second;
        Option secondResult = second.compute(session);
        if (!secondResult.isEmpty())
            return new Description(((LocalizedText) secondResult.get()).localize(second.secondary));

        return NoneValue.INSTANCE;
    }

    @Override
    public final HexDumper emptyResult() {
        return this.type;
    }
}
