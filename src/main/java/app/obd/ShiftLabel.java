/*
 * Builds a shift label from one response by reading several sources in turn. The label's English
 * text selects the gear, either the speed or the reverse gate selects a plus mark, and the suffix
 * text gets the mark and then the gear in parentheses. The constructor gathers the empty results
 * of the four mandatory sources into combined, which emptyResult returns.
 */
package app.obd;

public final class ShiftLabel extends AbstractQuery {
    public final SourceValues combined;
    public final AbstractEmptyMapper firstCondition;
    public final AbstractQuery labelSource;
    public final AbstractQuery suffixSource;
    public final Option fourWheelGate;
    public final FormattedNumberSource speedSource;
    public final Option reverseGate;

    public ShiftLabel(AbstractEmptyMapper firstCondition, AbstractQuery labelSource, AbstractQuery suffixSource,
            Option fourWheelGate, FormattedNumberSource speedSource, Option reverseGate) {
        super(CommonLabels.INSTANCE.EMPTY);
        this.firstCondition = firstCondition;
        this.labelSource = labelSource;
        this.suffixSource = suffixSource;
        this.fourWheelGate = fourWheelGate;
        this.speedSource = speedSource;
        this.reverseGate = reverseGate;
        ProtocolsHolder factory = ProtocolsHolder.INSTANCE;
        // Only the four non-optional sources are listed here; the two gates are not part of
        // combined.
        HexDumper[] sources = new HexDumper[4];
        sources[0] = firstCondition.emptyResult();
        sources[1] = speedSource.emptyResult();
        sources[2] = labelSource.emptyResult();
        sources[3] = suffixSource.emptyResult();
        this.combined = new SourceValues((ByteList) factory.listOf(CoreConfig.ofArray(sources)));
    }

    @Override
    public final Option compute(KeyedBytes response) {
        Option first = firstCondition.readEmpty(response);
        // An empty first reading counts as false.
        boolean firstActive = NumberUtils.toBoolean(!first.isEmpty() ? first.get() : Boolean.FALSE);
        Option gate = this.fourWheelGate;
        Option gateValue;
        // False when the gate is absent or its reading is empty; otherwise the reading converted
        // to a boolean.
        boolean gateActive = NumberUtils.toBoolean(!gate.isEmpty()
                ? Boolean.valueOf(NumberUtils.toBoolean(!(gateValue = ((AbstractEmptyMapper) gate.get()).readEmpty(response)).isEmpty()
                        ? gateValue.get() : Boolean.FALSE))
                : Boolean.FALSE);
        Option label = labelSource.compute(response);
        Option mode;
        if (!label.isEmpty()) {
            mode = new Description(((LocalizedText) label.get()).english);
        } else {
            mode = NoneValue.INSTANCE;
        }
        // Without a label, the gear is "-".
        String gear = (String) (!mode.isEmpty() ? mode.get() : "-");
        // Example: label D with the first condition set gives D3, and without it D4. D ignores the
        // gate, while any other label becomes L whenever the gate is active.
        if ("D".equals(gear)) {
            gear = firstActive ? "D3" : "D4";
        } else if (gateActive) {
            gear = "L";
        }
        Option speed = speedSource.evaluate(response);
        String plus;
        // A speed reading of 50 or more adds "+". The reverse gate is consulted only when the
        // speed is not a Description, so a speed of 49.9 gives no mark even if reverse reads true.
        if (speed instanceof Description) {
            if (NumberUtils.toDouble(((Description) speed).value) >= 50.0) {
                plus = "+";
            } else {
                plus = "";
            }
        } else {
            Option reverse = this.reverseGate;
            Option reverseValue;
            if (!reverse.isEmpty()
                    && !(reverseValue = ((AbstractEmptyMapper) reverse.get()).readEmpty(response)).isEmpty()
                    && NumberUtils.toBoolean(reverseValue.get())) {
                plus = "+";
            } else {
                plus = "";
            }
        }
        Option suffix = suffixSource.compute(response);
        // An empty suffix falls back to the UNKNOWN label. Example: speed 60 with label D and the
        // condition off appends "+ (D4)" to the suffix text.
        LocalizedText text = (LocalizedText) (!suffix.isEmpty() ? suffix.get() : CommonLabels.INSTANCE.UNKNOWN);
        return new Description(text.append(plus).append(" (").append(gear).append(")"));
    }

    @Override
    public final HexDumper emptyResult() {
        return combined;
    }
}
