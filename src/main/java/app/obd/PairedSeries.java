/*
 * Joins two queries into one labelled result. Its schema lists the two queries' empty results in
 * left-then-right order. compute evaluates both sides every time, then joins two values with two
 * spaces between them. If only one side has a value, that value is returned alone, and with
 * neither the result is NoneValue.
 */
package app.obd;

public final class PairedSeries extends AbstractQuery {
    public final SourceValues schema;
    public final AbstractQuery left;
    public final AbstractQuery right;

    public PairedSeries(AbstractQuery format1, AbstractQuery format2) {
        super(CommonLabels.INSTANCE.EMPTY);
        this.left = format1;
        this.right = format2;

        ListBuilder3 protocols = ProtocolsHolder.INSTANCE;
        CoreConfig config = CoreConfig.instance;
        HexDumper first = format1.emptyResult();
        HexDumper second = format2.emptyResult();
        // Order matters: the schema's first entry describes the left query and the second the
        // right.
        HexDumper[] pair = new HexDumper[2];
        pair[0] = first;
        pair[1] = second;
        ObjectArrayWrapper wrapper = config.ofArray(pair);
        ByteList list = (ByteList) protocols.listOf(wrapper);

        this.schema = new SourceValues(list);
    }

    @Override
    public final HexDumper emptyResult() {
        return this.schema;
    }

    @Override
    public final Option compute(KeyedBytes input) {
        // Both sides are computed before any branch, so the right query runs even when only the
        // left value is used.
        Option left = this.left.computeConverted(input);
        Option right = this.right.computeConverted(input);

        if (left instanceof Description && right instanceof Description) {
            LocalizedText firstText = (LocalizedText) ((Description) left).value;
            // The left text gets two spaces appended before the right text is added, so "12 V" and
            // "3 A" read as "12 V  3 A".
            LocalizedText suffixed = firstText.suffixed("  ");
            LocalizedText secondText = (LocalizedText) ((Description) right).value;
            return new Description(suffixed.concat(secondText));
        }

        if (left instanceof Description && NoneValue.instance.equals(right)) {
            return left;
        }

        NoneValue none = NoneValue.instance;

        if (none.equals(left) && right instanceof Description) {
            return right;
        }

        // Reached when both sides are empty, or when an Option is neither a Description nor
        // NoneValue.
        return none;
    }
}
