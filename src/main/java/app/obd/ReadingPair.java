package app.obd;

/**
 * Two readings of one kind shown in one row, e.g. bank 1 and bank 2: "first / second" in the
 * first reading's unit, "-" for a missing one; nothing when both are missing.
 */
public final class ReadingPair extends AbstractQuery {
    public final AbstractQuery first;
    public final AbstractQuery second;
    public final SourceValues reader;

    public ReadingPair(AbstractQuery first, AbstractQuery second) {
        super(first.primary);
        this.first = first;
        this.second = second;
        this.reader = new SourceValues((ByteList) ProtocolsHolder.INSTANCE
                .listOf(CoreConfig.ofArray(new HexDumper[]{first.emptyResult(), second.emptyResult()})));
    }

    @Override
    public final Option compute(KeyedBytes input) {
        Option a = this.first.compute(input);
        Option b = this.second.compute(input);
        if (a.isEmpty() && b.isEmpty()) {
            return NoneValue.INSTANCE;
        }
        LocalizedText dash = CommonLabels.INSTANCE.DASH;
        return new Description(((LocalizedText) (!a.isEmpty() ? a.get() : dash)).suffixed(" / ")
                .concat((LocalizedText) (!b.isEmpty() ? b.get() : dash)));
    }

    @Override
    public final HexDumper emptyResult() {
        return this.reader;
    }
}
