package app.obd;

public final class ChannelDefinitions2 extends LocalizedName {
    public static final ChannelDefinitions2 INSTANCE = new ChannelDefinitions2();

    public ChannelDefinitions2() {
        super(Protocols.DEFAULT, "38910-62RG", "38910-62R0", 4096);
        LocalizedText channels = new LocalizedText("Channels", "Каналы");
        LocalizedText empty = CommonLabels.INSTANCE.EMPTY;
        RawValue channelValue = new RawValue(1, empty, 1, 0);
        // Entries are added in order: the channel count, battery voltage, voltage, and then the
        // resistance channels.
        this.parameters.add(new AnswerRecord(channels, new Description(channels), channelValue, false));
        DataPair battery = BatteryVoltage.INSTANCE;
        // Battery voltage is read at index 2 with scale 0.1 and offset 0. The separate voltage
        // entry uses index 3 with scale 0.2.
        ScaledByteReader batteryValue = new ScaledByteReader(2, ParamFactory.create(UnitDefs.INSTANCE, "V", "В"), 0.1d, 0.0d);
        this.parameters.add(new AnswerRecord(battery.first, new Description(battery.second), batteryValue, false));
        DataPair voltage = VoltageDefs.INSTANCE;
        ScaledByteReader voltageValue = new ScaledByteReader(3, new LocalizedText("V", "В"), 0.2d, 0.0d);
        this.parameters.add(new AnswerRecord(voltage.first, new Description(voltage.second), voltageValue, false));
        ParameterCatalog catalog = ParameterCatalog.catalog;
        // Resistance channels exist for indexes 30, 31 and 34 through 39. Indexes 32 and 33 get no
        // entry here.
        addChannel(catalog.channel30, 30);
        addChannel(catalog.channel31, 31);
        addChannel(catalog.channel34, 34);
        addChannel(catalog.channel35, 35);
        addChannel(catalog.channel36, 36);
        addChannel(catalog.channel37, 37);
        addChannel(catalog.channel38, 38);
        addChannel(catalog.channel39, 39);
    }

    /**
     * Adds an ohm reading with scale 0.1 at the given index. The pair's second element is the
     * name, and its first is the description.
     */
    public final void addChannel(Pair2 entry, int index) {
        ScaledByteReader resistance = new ScaledByteReader(index, ParamFactory.create(UnitDefs.INSTANCE, "ohm", "Ом"), 0.1d, 0.0d);
        this.parameters.add(new AnswerRecord((LocalizedText) entry.second, new Description(entry.first), resistance, false));
    }
}
