/*
 * Registers, on a singleton, the parameters one module answers with: a channel count, two voltages
 * and four resistances for the airbag and pretensioner records. The constructor passes two
 * identifier strings and 4096 to AbstractLocal, then appends each entry to the inherited
 * parameters list as an AnswerRecord of label, description and reader.
 */
package app.obd;

public final class ChannelRegistry extends AbstractLocal {

    public static ChannelRegistry INSTANCE;

    static {
        // The static block only constructs; the constructor itself stores the object in INSTANCE.
        new ChannelRegistry();
    }

    public ChannelRegistry() {
        super(SupplementalRestraint.INSTANCE, "38910-78RA", "38910-77R0", 4096);
        INSTANCE = this;
        LocalizedText channels = new LocalizedText("Channels", "Каналы");
        LocalizedText emptyLabel = CommonLabels.INSTANCE.EMPTY;
        OffsetScaling channelScaling = new OffsetScaling(1, emptyLabel, 1, 0);
        parameters.add(new AnswerRecord(channels, new Description(channels), channelScaling, false));
        DataPair battery = BatteryVoltage.instance;
        // The factor equals 21/255, so 255 times it is 21.
        ScaledByteReader batteryReader = new ScaledByteReader(2, ParamFactory.create(UnitDefs.INSTANCE, "V", "В"), 0.08235294117647059, 0.0);
        parameters.add(new AnswerRecord(battery.second, new Description(battery.first), batteryReader, false));
        DataPair temperature = BackupVoltage.INSTANCE;
        // This factor equals 42.7/255.
        ScaledByteReader temperatureReader = new ScaledByteReader(3, new LocalizedText("V", "В"), 0.16745098039215686, 0.0);
        parameters.add(new AnswerRecord(temperature.second, new Description(temperature.first), temperatureReader, false));
        CoreConfig config = CoreConfig.INSTANCE;
        ParameterCatalog records;
        addResistance((records = ParameterCatalog.instance).driverAirbag, 30);
        addResistance(records.passengerAirbag, 31);
        addResistance(records.driverPretensioner, 34);
        addResistance(records.passengerPretensioner, 35);
    }

    /**
     * Resistance readers use a factor of 0.1, so 255 times it is 25.5 ohm; the record's second
     * element becomes the label and its first the description.
     */
    public final void addResistance(Pair2 record, int id) {
        ScaledByteReader reader = new ScaledByteReader(id, ParamFactory.create(UnitDefs.INSTANCE, "ohm", "Ом"), 0.1, 0.0);
        parameters.add(new AnswerRecord((LocalizedText) record.second, new Description(record.first), reader, false));
    }
}
