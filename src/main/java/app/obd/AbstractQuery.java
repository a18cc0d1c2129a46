package app.obd;

public abstract class AbstractQuery {

    public Option compute(KeyedBytes packetData) {
        return NoneValue.instance;
    }

    /**
     * Runs compute and appends the unit text secondary to its LocalizedText; an empty result stays
     * NoneValue, which the default compute always returns.
     */
    public final Option computeConverted(KeyedBytes packetData) {
        final Option unconverted = compute(packetData);
        if (unconverted.isEmpty()) return NoneValue.instance;

        final LocalizedText text = ((LocalizedText)unconverted.get());
        final LocalizedText localized = new LocalizedText(text.english + secondary.english, text.russian + secondary.russian);
        return new Description(localized);
    }

    public final LocalizedText primary;

    public final LocalizedText secondary;

    /** Which bytes of a response the value is read from. */
    public abstract HexDumper emptyResult();

    public AbstractQuery(LocalizedText primary) {
        this.primary = primary;
        UnitDefs.instance.getClass();
        // secondary is derived from primary once, here.
        secondary = UnitDefs.convert(primary);
    }

}
