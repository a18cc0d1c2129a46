/*
 * Singleton group of answer records for a restraint module's data. It covers two backup-voltage
 * readings, two battery-voltage readings, four resistance channels and a channel count. Each
 * record pairs a label, a described name and a reader for a fixed position, and is added to items
 * in a set order. The instance is published before init and before any record is added.
 */
package app.obd;

public final class ChannelSetup extends ProtocolGroup {
    public static ChannelSetup instance;

    static {
        new ChannelSetup();
    }

    public ChannelSetup() {
        super(0);
        instance = this;
        prepare();

        DataPair backupVoltage = BackupVoltage.INSTANCE;
        // Backup voltage is read twice from position 7, once with this scale and a unit from
        // ParamFactory and once below with half the scale and a plain LocalizedText unit.
        ScaledByteReader backupLevel = new ScaledByteReader(7, ParamFactory.create(UnitDefs.INSTANCE, "V", "В"), 0.1568627450980392, 0.0);
        AnswerRecord backupLevelRecord = new AnswerRecord(backupVoltage.second, new Description(backupVoltage.first), backupLevel, false);
        this.items.add(backupLevelRecord);

        ScaledByteReader backupVolt2 = new ScaledByteReader(7, new LocalizedText("V", "В"), 0.0784313725490196, 0.0);
        AnswerRecord backupVolt2Record = new AnswerRecord(backupVoltage.second, new Description(backupVoltage.first), backupVolt2, false);
        this.items.add(backupVolt2Record);

        DataPair batteryVoltage = BatteryVoltage.instance;
        // Battery voltage comes from positions 8 and 9 with the same scale and a zero offset.
        ScaledByteReader batteryVolt = new ScaledByteReader(8, new LocalizedText("V", "В"), 0.0784313725490196, 0.0);
        AnswerRecord batteryVoltRecord = new AnswerRecord(batteryVoltage.second, new Description(batteryVoltage.first), batteryVolt, false);
        this.items.add(batteryVoltRecord);

        ScaledByteReader batteryVolt2 = new ScaledByteReader(9, new LocalizedText("V", "В"), 0.0784313725490196, 0.0);
        AnswerRecord batteryVolt2Record = new AnswerRecord(batteryVoltage.second, new Description(batteryVoltage.first), batteryVolt2, false);
        this.items.add(batteryVolt2Record);

        CoreConfig config = CoreConfig.instance;
        ParameterCatalog catalog = ParameterCatalog.instance;
        // The four channels use positions 10 through 13 in this order, and each goes through
        // addChannel with the same ohm unit and scale.
        addChannel(catalog.driverAirbag, 10);
        addChannel(catalog.passengerAirbag, 11);
        addChannel(catalog.driverPretensioner, 12);
        addChannel(catalog.passengerPretensioner, 13);

        LocalizedText channelLabel = new LocalizedText("Channels", "Каналы");
        LocalizedText emptyLabel = CommonLabels.INSTANCE.EMPTY;
        // The channel count at position 14 is read with scale 1, offset 0 and an empty unit, so
        // the raw value is shown as is.
        OffsetScaling channelCount = new OffsetScaling(14, emptyLabel, 1, 0);
        AnswerRecord channelCountRecord = new AnswerRecord(channelLabel, new Description(channelLabel), channelCount, false);
        this.items.add(channelCountRecord);
    }

    public final void addChannel(Pair2 label, int pid) {
        // Every channel shares this unit and scale and differs only in its label and position.
        ScaledByteReader reading = new ScaledByteReader(pid, ParamFactory.create(UnitDefs.INSTANCE, "ohm", "Ом"), 0.03019607843137255, 0.0);
        // The pair's second value becomes the record's label and its first is wrapped as the
        // description, the same order used for the voltage pairs above.
        LocalizedText unit = (LocalizedText) label.secondValue;
        Description desc = new Description(label.firstValue);
        AnswerRecord item = new AnswerRecord(unit, desc, reading, false);
        this.items.add(item);
    }
}
