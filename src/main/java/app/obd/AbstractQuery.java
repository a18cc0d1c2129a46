package app.obd;

public abstract class AbstractQuery {

    public Option execute(PacketData packetData) {
        return NoneValue.instance;
    }

    /**
     * Runs execute and localizes its LocalizedText with secondary; an empty result stays
     * NoneValue, which the default execute always returns.
     */
    public final Option computeConverted(PacketData packetData) {
        final Option unconverted = execute(packetData);
        if (unconverted.isEmpty()) return NoneValue.instance;

        final LocalizedText text = ((LocalizedText)unconverted.get());
        final LocalizedText localized = text.localize(secondary);
        return new Description(localized);
    }

    public final LocalizedText primary;

    public final LocalizedText secondary;

    public HexDumper describe() {
        return DefaultHexDumper.instance;
    }

    public AbstractQuery(LocalizedText primary) {
        this.primary = primary;
        UnitDefs.instance.getClass();
        // secondary is derived from primary once, here.
        secondary = UnitDefs.convert(primary);
    }

}
