/*
 * Describes the answer layout of one SupplementalRestraint unit. The constructor fills entries in
 * order: a channels value read through OffsetScaling, battery and backup voltages, and eight
 * restraint readings taken from ParameterCatalog. Each AnswerRecord pairs a label, a Description
 * of the parameter and the reader that decodes its value.
 */
package app.obd;

public final class ChannelDefinitions2 extends AbstractLocal {
    public static final ChannelDefinitions2 INSTANCE = new ChannelDefinitions2();

    public ChannelDefinitions2() {
        super(SupplementalRestraint.INSTANCE, "38910-62RG", "38910-62R0", 4096);
        LocalizedText channels = new LocalizedText("Channels", "Каналы");
        LocalizedText empty = CommonLabels.INSTANCE.EMPTY;
        OffsetScaling channelValue = new OffsetScaling(1, empty, 1, 0);
        this.entries.add(new AnswerRecord(channels, new Description(channels), channelValue, false));
        DataPair battery = BatteryVoltage.INSTANCE;
        // Battery voltage reads position 2 scaled by 0.1, and backup voltage reads position 3
        // scaled by 0.2, both shown in volts.
        ScaledByteReader batteryValue = new ScaledByteReader(2, ParamFactory.create(UnitDefs.INSTANCE, "V", "В"), 0.1d, 0.0d);
        this.entries.add(new AnswerRecord(battery.second, new Description(battery.first), batteryValue, false));
        DataPair voltage = BackupVoltage.INSTANCE;
        ScaledByteReader voltageValue = new ScaledByteReader(3, new LocalizedText("V", "В"), 0.2d, 0.0d);
        this.entries.add(new AnswerRecord(voltage.second, new Description(voltage.first), voltageValue, false));
        ParameterCatalog catalog = ParameterCatalog.catalog;
        addChannel(catalog.driverAirbag, 30);
        addChannel(catalog.passengerAirbag, 31);
        addChannel(catalog.driverPretensioner, 34);
        addChannel(catalog.passengerPretensioner, 35);
        addChannel(catalog.driverSideAirbag, 36);
        addChannel(catalog.passengerSideAirbag, 37);
        addChannel(catalog.driverCurtainAirbag, 38);
        addChannel(catalog.passengerCurtainAirbag, 39);
    }

    /**
     * Appends one resistance entry in ohms, read at the given position and scaled by 0.1; the
     * constructor uses positions 30, 31 and 34 to 39.
     */
    public final void addChannel(Pair2 entry, int index) {
        ScaledByteReader resistance = new ScaledByteReader(index, ParamFactory.create(UnitDefs.INSTANCE, "ohm", "Ом"), 0.1d, 0.0d);
        this.entries.add(new AnswerRecord((LocalizedText) entry.second, new Description(entry.first), resistance, false));
    }
}
