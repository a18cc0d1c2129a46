/*
 * Describes one group of readings as ParameterEntry objects appended to the inherited entries
 * list: two voltages, a channel count, ten resistance readings, three seat-related status codes
 * and one OCM status. The single instance is created by the static block and published through
 * INSTANCE at the start of the constructor. Some entries are added directly; others are handed
 * with the list to Result.create, whose returned LocalizedText becomes the label of the next
 * entry, so those labels chain from call to call. Status readings map raw codes to localized words
 * through EnumScaling.
 */
package app.obd;

public final class SettingsTable extends ProtocolGroup {
    public static SettingsTable INSTANCE;

    public SettingsTable() {
        super(8);
        INSTANCE = this;
        LabeledParameter backupVoltageParam = BackupVoltage.INSTANCE;
        // 0.1568627450980392 is 40/255, so under factor times raw a full-scale 255 shows 40 V; the
        // battery entry below uses 23/255 instead.
        ScaledByteReader backupScaled = new ScaledByteReader(0, ParamFactory.create(UnitDefs.INSTANCE, "V", "В"), 0.1568627450980392d, 0.0d);
        this.entries.add(new ParameterEntry(backupVoltageParam.label, new Description(backupVoltageParam.description), backupScaled, false));
        LabeledParameter batteryVoltageParam = BatteryVoltage.INSTANCE;
        ScaledByteReader batteryScaled = new ScaledByteReader(1, new LocalizedText("V", "В"), 0.09019607843137255d, 0.0d);
        // The battery entry is not added here; it goes to Result.create with this.entries, and the
        // returned Channels text names the next entry.
        LocalizedText localized = RecordLists.addThenLabel(this.entries, new AnswerRecord(batteryVoltageParam.label, new Description(batteryVoltageParam.description), batteryScaled, false), "Channels", "Каналы");
        LocalizedText EMPTY = CommonLabels.INSTANCE.EMPTY;
        // The channel count has an empty unit, factor 1 and offset 0, so the raw number is shown
        // unchanged.
        IntParameter channelsParam = new IntParameter(2, EMPTY, 1, 0);
        this.entries.add(new ParameterEntry(localized, new Description(localized), channelsParam, false));
        CoreConfig config = CoreConfig.INSTANCE;
        ParameterCatalog instance = ParameterCatalog.field_paramParser;
        // Resistance readings use numbers 3 to 10, then 15 and 16, in this order.
        addOhmParameter(instance.field_dataCleaner, 3);
        addOhmParameter(instance.field_driverAirbagPassengerDeactivation, 4);
        addOhmParameter(instance.field_driverSeatBeltTensioner, 5);
        addOhmParameter(instance.field_passengerDeactivation, 6);
        addOhmParameter(instance.field_driverAirbag, 7);
        addOhmParameter(instance.field_passengerAirbag, 8);
        addOhmParameter(instance.field_sideCurtainDriver, 9);
        addOhmParameter(instance.field_sideCurtainPassenger, 10);
        addOhmParameter(instance.field_seatbeltTensioner, 15);
        addOhmParameter(instance.field_sideCurtainMaster, 16);
        LocalizedText localized2 = new LocalizedText("Driver seat position", "Положение сидения водителя");
        Converter converter = CoreConfig.INSTANCE.locale;
        StatusFactory instance2 = StatusFactory.INSTANCE;
        Integer valueOf = 0;
        LocalizedText localized3 = new LocalizedText("-", "-");
        Pair2 Pair2 = new Pair2(valueOf, localized3);
        Integer valueOf2 = 2;
        LocalizedText localized4 = new LocalizedText("Forward", "Вперед");
        Pair2 Pair22 = new Pair2(valueOf2, localized4);
        Integer valueOf3 = 4;
        LocalizedText localized5 = new LocalizedText("Back", "Назад");
        Pair2 Pair23 = new Pair2(valueOf3, localized5);
        Integer valueOf4 = 8;
        LocalizedText localized6 = new LocalizedText("Malfunction", "Неисправность");
        Pair2 Pair24 = new Pair2(valueOf4, localized6);
        // Codes 0, 2, 4 and 8 map to -, Forward, Back and Malfunction; the returned Driver seat
        // belt text labels the entry built from number 21.
        LocalizedText localized7 = Result.create(this.entries, new ParameterEntry(localized2, new Description(localized2), new EnumScaling(20, (Enumeration) converter.query(CoreConfig.ofArray(new Pair2[]{Pair2, Pair22, Pair23, Pair24}))), false), "Driver seat belt", "Водительский ремень");
        EnumScaling buildSeatOptions = buildSeatOptions(21);
        LocalizedText localized8 = Result.create(this.entries, new ParameterEntry(localized7, new Description(localized7), buildSeatOptions, false), "Passenger seat belt", "Пассажирский ремень");
        EnumScaling buildSeatOptions2 = buildSeatOptions(22);
        this.entries.add(new ParameterEntry(localized8, new Description(localized8), buildSeatOptions2, false));
        Converter converter2 = CoreConfig.INSTANCE.locale;
        Integer valueOf5 = 0;
        LocalizedText localized9 = new LocalizedText("-", "-");
        Pair2 Pair25 = new Pair2(valueOf5, localized9);
        Integer valueOf6 = 2;
        LocalizedText localized10 = new LocalizedText("Vacant", "Свободно");
        Pair2 Pair26 = new Pair2(valueOf6, localized10);
        Integer valueOf7 = 4;
        LocalizedText localized11 = new LocalizedText("Child", "Ребенок");
        Pair2 Pair27 = new Pair2(valueOf7, localized11);
        Integer valueOf8 = 16;
        LocalizedText localized12 = new LocalizedText("Adult", "Взрослый");
        Pair2 Pair28 = new Pair2(valueOf8, localized12);
        Integer valueOf9 = 32;
        LocalizedText localized13 = new LocalizedText("Malfunction", "Неисправность");
        Pair2 Pair29 = new Pair2(valueOf9, localized13);
        // OCM uses codes 16 for Adult and 32 for Malfunction, so code 8 has no label here, unlike
        // the seat enumerations.
        EnumScaling enumScaling = new EnumScaling(24, (Enumeration) converter2.query(CoreConfig.ofArray(new Pair2[]{Pair25, Pair26, Pair27, Pair28, Pair29})));
        this.entries.add(new ParameterEntry(new LocalizedText("OCM", "OCM"), new Description(new LocalizedText("OCM", "OCM")), enumScaling, false));
    }

    /**
     * The pair's second element is the label and its first the description source; every reading
     * uses factor 0.0294, so under factor times raw a raw 100 shows 2.94 ohm.
     */
    public final void addOhmParameter(Pair2 Pair2, int i) {
        ScaledByteReader scaledParameter2 = new ScaledByteReader(i, ParamFactory.create(UnitDefs.INSTANCE, "ohm", "Ом"), 0.0294d, 0.0d);
        this.entries.add(new ParameterEntry((LocalizedText) Pair2.second, new Description(Pair2.first), scaledParameter2, false));
    }

    /**
     * Builds the seat-belt enumeration shared by numbers 21 and 22, with 0 as -, 2 Fasten, 4
     * Unfasten and 8 Malfunction; each call builds fresh pairs.
     */
    public static EnumScaling buildSeatOptions(int i) {
        Converter converter = CoreConfig.INSTANCE.locale;
        StatusFactory instance = StatusFactory.INSTANCE;
        Integer num = 0;
        CommonLabels labels = CommonLabels.INSTANCE;
        LocalizedText localized = new LocalizedText("-", "-");
        Pair2 Pair2 = new Pair2(num, localized);
        Integer valueOf = 2;
        LocalizedText localized2 = new LocalizedText("Fasten", "Пристегнут");
        Pair2 Pair22 = new Pair2(valueOf, localized2);
        Integer valueOf2 = 4;
        LocalizedText localized3 = new LocalizedText("Unfasten", "Отстегнут");
        Pair2 Pair23 = new Pair2(valueOf2, localized3);
        Integer valueOf3 = 8;
        LocalizedText localized4 = new LocalizedText("Malfunction", "Неисправность");
        return new EnumScaling(i, (Enumeration) converter.query(CoreConfig.ofArray(new Pair2[]{Pair2, Pair22, Pair23, new Pair2(valueOf3, localized4)})));
    }

    static {
        new SettingsTable();
    }
}
