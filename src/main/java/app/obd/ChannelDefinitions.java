/*
 * Builds the answer-record table for a restraint module. There is a header row, two voltage
 * readings, and nine squib-resistance channels added in the order of the addChannel calls below.
 * Each record pairs a label, a described key and a reader that scales one value linearly.
 */
package app.obd;

public final class ChannelDefinitions extends AbstractLocal {
    public static ChannelDefinitions instance;

    static {
        new ChannelDefinitions();
    }

    public ChannelDefinitions() {
        super(SupplementalRestraint.INSTANCE, "38910-86RC", "38910-86R0", 1 << 12);
        instance = this;
        LocalizedText localizedText = new LocalizedText("Channels", "Каналы");
        LocalizedText empty = CommonLabels.INSTANCE.EMPTY;
        OffsetScaling offsetScaling = new OffsetScaling(1, empty, 1, 0);
        // The header row uses factor 1 and offset 0 and repeats its own label as its key.
        this.entries.add(new AnswerRecord(localizedText, new Description(localizedText), offsetScaling, false));
        DataPair dataPair = BatteryVoltage.instance;
        // Reads item 2 with factor 0.0823529…, so a raw 255 gives about 21.0 V and a raw 128 about
        // 10.5 V.
        ScaledByteReader value = new ScaledByteReader(2, ParamFactory.create(UnitDefs.INSTANCE, "V", "В"), 0.08235294117647059, 0.0d);
        this.entries.add(new AnswerRecord(dataPair.second, new Description(dataPair.first), value, false));
        DataPair dataPair2 = BackupVoltage.INSTANCE;
        // Same form at item 3 with double the span: a raw 255 gives about 42.7 V.
        ScaledByteReader value2 = new ScaledByteReader(3, new LocalizedText("V", "В"), 0.16745098039215686, 0.0d);
        this.entries.add(new AnswerRecord(dataPair2.second, new Description(dataPair2.first), value2, false));
        ParameterCatalog catalog = ParameterCatalog.instance;
        addChannel(catalog.driverAirbag, 30);
        addChannel(catalog.passengerAirbag, 31);
        addChannel(catalog.driverPretensioner, 34);
        addChannel(catalog.passengerPretensioner, 35);
        addChannel(catalog.driverSideAirbag, 36);
        addChannel(catalog.passengerSideAirbag, 37);
        addChannel(catalog.driverCurtainAirbag, 38);
        addChannel(catalog.passengerCurtainAirbag, 39);
        addChannel(catalog.kneeAirbag, 44);
    }

    /**
     * Adds one resistance channel in ohms at the given item with factor 0.1; a raw 25 reads as 2.5
     * ohm. The key comes from parameter.first and the label from parameter.second.
     */
    public final void addChannel(Pair2 parameter, int index) {
        ScaledByteReader reader = new ScaledByteReader(index, ParamFactory.create(UnitDefs.INSTANCE, "ohm", "Ом"), 0.1d, 0.0d);
        this.entries.add(new AnswerRecord((LocalizedText) parameter.second, new Description(parameter.first), reader, false));
    }
}
