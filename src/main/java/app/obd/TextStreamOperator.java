/*
 * flow is built once, by combining source through a PairCombiner2, and emptyResult returns it.
 * compute builds a new string for each call: it drops the entries that NonNullPredicate12 rejects
 * and formats the rest with a CharPairFormatter bound to this operator and tx.
 */
package app.obd;

/**
 * Builds its result text from the filtered and formatted entries
 * of a byte list, joined by spaces.
 */
public final class TextStreamOperator extends AbstractQuery {
    public final SourceValues flow;
    public final ByteList source;

    public TextStreamOperator(ByteList source) {
        super(CommonLabels.INSTANCE.EMPTY);
        this.source = source;
        this.flow = new SourceValues((ByteList) source
                .combine(new PairCombiner2(), ProtocolsHolder.INSTANCE.loader));
    }

    @Override
    public final HexDumper emptyResult() {
        return flow;
    }

    @Override
    public final Option compute(KeyedBytes tx) {
        // The formatted entries are joined with single spaces; the result fills both slots of the
        // LocalizedText inside the Description.
        String s = ((CollectionView) source
                .filter(new NonNullPredicate12())
                .combine((Listener) new CharPairFormatter(this, tx), ProtocolsHolder.INSTANCE.loader))
                .unitLabel(" ");
        CommonLabels registry = CommonLabels.INSTANCE;
        return new Description(new LocalizedText(s, s));
    }
}
