/*
 * Combines two queries into one that computes both against the same KeyedBytes input and joins
 * their texts. Its empty-result schema is one SourceValues built from the two parts' empty
 * results, first then second.
 */
package app.obd;

public final class ParenthesizedPair extends AbstractQuery {
    public final AbstractQuery second;
    public final AbstractQuery first;
    public final SourceValues combinedSchema;

    public ParenthesizedPair(AbstractQuery q1, AbstractQuery q2) {
        super(CommonLabels.INSTANCE.EMPTY);
        this.first = q1;
        this.second = q2;
        // Built once here, so emptyResult hands out the same instance on every call.
        this.combinedSchema = new SourceValues((ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.instance.ofArray(new HexDumper[]{q1.emptyResult(), q2.emptyResult()})));
    }

    @Override
    public HexDumper emptyResult() {
        return this.combinedSchema;
    }

    // Renders "second (first)", using the fallback label for a missing part.
    @Override
    public Option compute(KeyedBytes kb) {
        Option s = this.second.compute(kb);
        Option f1 = this.first.compute(kb);
        // The whole result is empty only when both parts are empty; one present part is enough to
        // produce a Description.
        if (s.isEmpty() && f1.isEmpty()) {
            return NoneValue.instance;
        }
        return new Description(((LocalizedText) (s.isEmpty() ? CommonLabels.INSTANCE.DASH : s.get())).suffixed(" (").concat((LocalizedText) (f1.isEmpty() ? CommonLabels.INSTANCE.DASH : f1.get())).suffixed(")"));
    }
}
