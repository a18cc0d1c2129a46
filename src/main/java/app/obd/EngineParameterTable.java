/*
 * Builds, once when the class initializes, the parameter list of protocol group 1 and publishes it
 * through the singleton INSTANCE. Each AnswerRecord pairs a label and a description with a decoder
 * whose first argument is a position from 0x14 to 0x72. SwitchScaling takes an index of 0 to 7 and
 * a pair of state labels; ScaledByteReader, SensorSpec and OffsetScaling take a unit and two
 * numbers; SensorRecord takes an enumeration of states. In the examples below a reading is taken
 * as raw value times the first number plus the second, and records sit in the list in the order
 * they are added.
 */
package app.obd;

public final class EngineParameterTable extends ProtocolGroup {
    public static EngineParameterTable INSTANCE;

    static {
        new EngineParameterTable();
    }

    public EngineParameterTable() {
        super(1);

        EngineParameterTable.INSTANCE = this;
        CoreConfig config = CoreConfig.instance;
        StatusLabels status = StatusLabels.INSTANCE;

        // This is the only label made through LocalizedTextFactory with the config; the other
        // texts are built directly or taken from shared objects.
        LocalizedText ignition = LocalizedTextFactory.create("Ignition", "Ignition", config);
        AnswerRecord x = new AnswerRecord(new LocalizedText("Ignition switch", "Ignition switch"), new Description(ignition)
            , new SwitchScaling(0x14, (byte) 0, status.baselinePair), false);
        parameters.add(x);

        parameters.add(new AnswerRecord(new LocalizedText("Main relay", "Main relay")
            , new Description(new LocalizedText("Main relay", "Main relay")), new SwitchScaling(0x14, (byte) 1, status.baselinePair), false));

        // each helper call adds the record and returns the label for the next one
        LocalizedText oilPressure = RecordLists.addThenLabel(parameters, new AnswerRecord(new LocalizedText("Fuel pump", "Fuel pump")
            , new Description(new LocalizedText("Fuel pump", "Fuel pump")), new SwitchScaling(0x14, (byte) 2, status.activeInactivePair), false)
            , "Oil pressure", "Oil pressure");

        // Each call takes the label returned by the previous call as its description, so moving a
        // record here changes which label it receives.
        LocalizedText closedThrottle = RecordLists.addThenLabel(parameters, new AnswerRecord(new LocalizedText("Oil pressure switch", "Oil pressure switch")
            , new Description(oilPressure), new SwitchScaling(0x14, (byte) 5, status.baselinePair), false)
            , "Clossed throttle", "Clossed throttle");

        LocalizedText egr = RecordLists.addThenLabel(parameters, new AnswerRecord(new LocalizedText("Closed throttle position", "Closed throttle position")
            , new Description(closedThrottle), new SwitchScaling(0x15, (byte) 1, status.baselinePair), false)
            , "EGR", "EGR");

        LocalizedText glowIndicator = RecordLists.addThenLabel(parameters, new AnswerRecord(new LocalizedText("EGR value", "EGR value")
            , new Description(egr), new SwitchScaling(0x15, (byte) 7, status.baselinePair), false)
            , "Glow indicator", "Glow indicator");

        parameters.add(new AnswerRecord(new LocalizedText("Glow indicator light", "Glow indicator light")
            , new Description(glowIndicator), new SwitchScaling(0x16, (byte) 0, status.baselinePair), false));

        parameters.add(new AnswerRecord(new LocalizedText("Glow plug", "Glow plug")
            , new Description(new LocalizedText("Glow plug", "Glow plug")), new SwitchScaling(0x16, (byte) 1, status.baselinePair), false));

        // The label returned here describes the A/C compressor relay record below, not the MIL
        // record.
        LocalizedText acCompressor = RecordLists.addThenLabel(parameters, new AnswerRecord(new LocalizedText("MIL", "MIL")
            , new Description(new LocalizedText("MIL", "MIL")), new SwitchScaling(0x18, (byte) 0, status.baselinePair), false)
            , "A/C compressor", "A/C compressor");

        parameters.add(new AnswerRecord(new LocalizedText("A/C compressor relay", "A/C compressor relay")
            , new Description(acCompressor), new SwitchScaling(0x1a, (byte) 0, status.baselinePair), false));

        parameters.add(new AnswerRecord(new LocalizedText("A/C switch", "A/C switch")
            , new Description(new LocalizedText("A/C switch", "A/C switch")), new SwitchScaling(0x1a, (byte) 1, status.baselinePair), false));

        // The brake light, brake and clutch switches share position 0x1c with indices 3, 4 and 5.
        parameters.add(new AnswerRecord(new LocalizedText("Brake light switch", "Brake light switch")
            , new Description(new LocalizedText("Brake light switch", "Brake light switch")), new SwitchScaling(0x1c, (byte) 3, status.baselinePair), false));

        parameters.add(new AnswerRecord(new LocalizedText("Brake switch", "Brake switch")
            , new Description(new LocalizedText("Brake switch", "Brake switch")), new SwitchScaling(0x1c, (byte) 4, status.baselinePair), false));

        parameters.add(new AnswerRecord(new LocalizedText("Clutch switch", "Clutch switch")
            , new Description(new LocalizedText("Clutch switch", "Clutch switch")), new SwitchScaling(0x1c, (byte) 5, status.baselinePair), false));

        // For shared pairs such as BatteryVoltage.instance, the second element becomes the
        // record's label and the first is wrapped as its description. With factor 0.1, raw 125
        // reads 12.5 V.
        parameters.add(new AnswerRecord(BatteryVoltage.instance.second, new Description(BatteryVoltage.instance.first), new ScaledByteReader(0x1e, ParamFactory.create(UnitDefs.INSTANCE, "V", "В"), 0.1, 0.0), false));

        // Factor 0.25 means four raw counts per rpm, so raw 3000 reads 750 rpm.
        parameters.add(new AnswerRecord(EngineRpm.INSTANCE.second, new Description(EngineRpm.INSTANCE.first), new SensorSpec(0x1f, (new LocalizedText("rpm", "об/мин")), 0.25d, 0.0), false));

        // The factor equals 3188/255, so raw 255 reads 3188 rpm and each count is about 12.5 rpm.
        parameters.add(new AnswerRecord(new LocalizedText("Desired idle", "Desired idle")
            , new Description(new LocalizedText("Desired idle", "Desired idle")), new ScaledByteReader(0x24, (new LocalizedText("rpm", "об/мин")), 12.501960784313725, 0.0), false));

        // Factor 1 with offset 0 passes the raw value through unchanged, so raw 60 reads 60 km/h.
        parameters.add(new AnswerRecord(OutputSignals.instance.second, new Description(OutputSignals.instance.first)
            , new OffsetScaling(0x25, (new LocalizedText("km/h", "км/ч")), 1, 0), false));

        // The pair is untyped, so its second element is cast to LocalizedText before it is used as
        // the label.
        Pair2 catalogPair = ParameterCatalog.instance.coolantTemperature;
        // Offset -40 shifts the scale: raw 0 reads -40 °C and raw 130 reads 90 °C; the
        // temperatures at 0x2b, 0x3d and 0x6e use the same mapping.
        parameters.add(new AnswerRecord((LocalizedText) catalogPair.second, new Description(catalogPair.first), new OffsetScaling(0x29, UnitDefs.celsius(), 1, -40), false));

        parameters.add(new AnswerRecord(new LocalizedText("IAT1", "IAT1"), new Description(new LocalizedText("IAT1", "IAT1")), new OffsetScaling(0x2b, UnitDefs.celsius(), 1, -40), false));

        parameters.add(new AnswerRecord(new LocalizedText("MAF", "MAF"), new Description(new LocalizedText("MAF", "MAF")), new SensorSpec(0x2e, (new LocalizedText("gm/s", "г/сек")), 0.01, 0.0), false));

        // The returned label becomes the description of the solenoid duty record at 0x33.
        LocalizedText boostSolenoid = RecordLists.addThenLabel(parameters, new AnswerRecord(new LocalizedText("MAP", "MAP")
            , new Description(new LocalizedText("MAP", "MAP")), new OffsetScaling(0x31, (new LocalizedText("kPa", "кПа")), 1, 0), false)
            , "Boost solenoid", "Boost solenoid");

        // The factor 100/255 maps raw 0..255 onto 0..100, so raw 128 reads about 50.2; the records
        // at 0x37, 0x38, 0x46 and 0x6a use the same factor.
        parameters.add(new AnswerRecord(new LocalizedText("Boost pressure control solenoid valve duty", "Boost pressure control solenoid valve duty")
            , new Description(boostSolenoid), new ScaledByteReader(0x33, UnitDefs.fullRange(), 100.0 / 255, 0.0), false));

        // The factor 5/255 spreads raw 0..255 over 0..5 V, so raw 51 reads 1.0 V.
        parameters.add(new AnswerRecord(new LocalizedText("APP sensor1", "APP sensor1")
            , new Description(new LocalizedText("APP sensor1", "APP sensor1")), new ScaledByteReader(0x34, (new LocalizedText("V", "В")), 5.0 / 255, 0.0), false));

        parameters.add(new AnswerRecord(new LocalizedText("APP sensor2", "APP sensor2")
            , new Description(new LocalizedText("APP sensor2", "APP sensor2")), new ScaledByteReader(0x35, (new LocalizedText("V", "В")), 5.0 / 255, 0.0), false));

        parameters.add(new AnswerRecord(new LocalizedText("Accel position", "Accel position")
            , new Description(new LocalizedText("Accel position", "Accel position")), new ScaledByteReader(0x37, UnitDefs.fullRange(), 100.0 / 255, 0.0), false));

        parameters.add(new AnswerRecord(new LocalizedText("EGR valve opening", "EGR valve opening")
            , new Description(new LocalizedText("EGR valve opening", "EGR valve opening")), new ScaledByteReader(0x38, UnitDefs.fullRange(), 100.0 / 255, 0.0), false));

        // Each raw count is 16 kPa, so raw 50 reads 800 kPa.
        parameters.add(new AnswerRecord(new LocalizedText("A/C pressure", "A/C pressure")
            , new Description(new LocalizedText("A/C pressure", "A/C pressure")), new ScaledByteReader(0x3a, (new LocalizedText("kPa", "кПа")), 16.0, 0.0), false));

        parameters.add(new AnswerRecord(new LocalizedText("Fuel temperature", "Fuel temperature")
            , new Description(new LocalizedText("Fuel temperature", "Fuel temperature")), new OffsetScaling(0x3d, UnitDefs.celsius(), 1, -40), false));

        // Half a unit per count: raw 40 reads 20 mm³ per stroke.
        parameters.add(new AnswerRecord(new LocalizedText("Total injected fuel", "Total injected fuel")
            , new Description(new LocalizedText("Total injected fuel", "Total injected fuel")), new ScaledByteReader(0x3e, (new LocalizedText("mm³/stroke", "mm³/stroke")), 0.5, 0.0), false));

        parameters.add(new AnswerRecord(new LocalizedText("Barometric pressure", "Barometric pressure")
            , new Description(new LocalizedText("Barometric pressure", "Barometric pressure")), new OffsetScaling(0x41, (new LocalizedText("kPa", "кПа")), 1, 0), false));

        // Ten kPa per count, so raw 3000 reads 30000 kPa; the desired value at 0x44 uses the same
        // factor.
        parameters.add(new AnswerRecord(new LocalizedText("Fuel rail pressure", "Fuel rail pressure")
            , new Description(new LocalizedText("Fuel rail pressure", "Fuel rail pressure")), new SensorSpec(0x42, (new LocalizedText("kPa", "кПа")), 10.0, 0.0), false));

        parameters.add(new AnswerRecord(new LocalizedText("Desired fuel rail pressure", "Desired fuel rail pressure")
            , new Description(new LocalizedText("Desired fuel rail pressure", "Desired fuel rail pressure")), new SensorSpec(0x44, (new LocalizedText("kPa", "кПа")), 10.0, 0.0), false));

        parameters.add(new AnswerRecord(new LocalizedText("Fuel flow actuator", "Fuel flow actuator")
            , new Description(new LocalizedText("Fuel flow actuator", "Fuel flow actuator")), new ScaledByteReader(0x46, UnitDefs.fullRange(), 100.0 / 255.0, 0.0), false));

        // The locale from the config turns the state pairs below into the enumeration that the
        // radiator fan record uses.
        LocaleSpec mapBuilder = config.locale;
        CommonLabels labels = CommonLabels.INSTANCE;
        // Raw values 0 to 3 map to these labels, with 2 shown as labels.DASH.
        Pair2[] fanStates = new Pair2[]{
            new Pair2(0, labels.OFF),
            new Pair(1, new LocalizedText("Low", "Low")),
            new Pair2(2, labels.DASH),
            new Pair(3, new LocalizedText("High", "High"))};
        parameters.add(new AnswerRecord(new LocalizedText("Radiator fan", "Radiator fan")
            , new Description(new LocalizedText("Radiator fan", "Radiator fan")), new SensorRecord(0x47, new int[]{5, 4}, (Enumeration) mapBuilder.query(CoreConfig.ofArray(fanStates))), false));

        parameters.add(new AnswerRecord(new LocalizedText("Fuel filter warning light", "Fuel filter warning light")
            , new Description(new LocalizedText("Fuel filter warning light", "Fuel filter warning light")), new SwitchScaling(0x67, (byte) 0, status.baselinePair), false));

        parameters.add(new AnswerRecord(new LocalizedText("A/F sensor header duty", "A/F sensor header duty")
            , new Description(new LocalizedText("A/F sensor header duty", "A/F sensor header duty")), new ScaledByteReader(0x6a, UnitDefs.fullRange(), 100.0 / 255, 0.0), false));

        // Factor 4 with offset -40 gives 4 °C per count, so raw 100 reads 360 °C.
        parameters.add(new AnswerRecord(new LocalizedText("A/F sensor heater temperature", "A/F sensor heater temperature")
            , new Description(new LocalizedText("A/F sensor heater temperature", "A/F sensor heater temperature")), new OffsetScaling(0x6b, UnitDefs.celsius(), 4, -40), false));

        parameters.add(new AnswerRecord(new LocalizedText("IAT2", "IAT2")
            , new Description(new LocalizedText("IAT2", "IAT2")), new OffsetScaling(0x6e, UnitDefs.celsius(), 1, -40), false));


        // Factor 1/8 with offset -32768/8, which is -4096, centres the scale: raw 32768 reads 0 A,
        // raw 32776 reads 1 A and raw 0 reads -4096 A.
        parameters.add(new AnswerRecord(new LocalizedText("Battery current", "Battery current")
            , new Description(new LocalizedText("Battery current", "Battery current")), new SensorSpec(0x72, new LocalizedText("A", "А"), 1 / 8.0d, -32768d / 8.0d), false));

    }

}
