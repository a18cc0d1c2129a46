/*
 * Builds, once when the class loads, an ordered list of diagnostic parameter records and exposes
 * the sensor table behind them as the data source. The static block creates the single instance.
 * Its constructor stores itself in INSTANCE, creates one SensorTable and wraps it in table, then
 * appends records to items in a fixed order: DTC entries first, then status readers, continuous
 * readings, and finally switch and fan states. Each record joins a full name, a Description of a
 * short label, and a value source. That source is a SensorTable field, a reader built over the
 * same table, or a scaling object built from numeric parameters. Because the static block runs the
 * constructor, any exception there surfaces as an ExceptionInInitializerError on first use of the
 * class.
 */
package app.obd;

public final class ObdPidCatalog extends ProtocolGroup {
    /**
     * Set by the constructor, not the static block, so it is non-null once the class is
     * initialized; constructing another instance replaces it.
     */
    public static ObdPidCatalog INSTANCE;
    /**
     * Wraps the same SensorTable whose fields feed many of the records below; getDataSource
     * returns it.
     */
    public final Description table;

    static {
        // The result is discarded because the constructor publishes the object through INSTANCE.
        new ObdPidCatalog();
    }

    public ObdPidCatalog() {
        super(0);
        // Assigned before any record is built, so code reached from the rest of this constructor
        // that reads INSTANCE sees a partly filled object.
        ObdPidCatalog.INSTANCE = this;
        // One instance is shared by table and by every record that uses a sensors field or takes
        // sensors as a constructor argument.
        SensorTable sensors = new SensorTable();
        this.table = new Description(sensors);
        // Runs before any other add, so the DTC count, DTC and status entries come first in items.
        prepare();
        LocalizedText mil = new LocalizedText("A: MIL", "A: Лампочка (индикатор ошибки)");
        // addThenLabel adds the record and returns a label that names the next record, so the
        // strings passed belong to the following entry: MIL is added here, and "A: Number of DTC"
        // names the DtcCountReader record on the next line.
        LocalizedText dtcCount = RecordLists.addThenLabel(this.items, new AnswerRecord(mil, new Description(mil), new SeedParameter(), false), "A: Number of DTC", "A: Ошибки DTC");
        LocalizedText incompleteTests = RecordLists.addThenLabel(this.items, new AnswerRecord(dtcCount, new Description(dtcCount), new DtcCountReader(), false), "BCD: Incomplete tests", "BCD: Непройденные тесты");
        // Ends the label chain: this record's name came from the previous call, and no new label
        // is made.
        this.items.add(new AnswerRecord(incompleteTests, new Description(incompleteTests), new LedMatrixSource(), false));
        // Reading INSTANCE runs FuelLoopLabels' static initializer if it has not run yet;
        // getClass() only adds a null check, and its result is unused.
        FuelLoopLabels.instance.getClass();
        ParameterCatalog catalog = ParameterCatalog.INSTANCE;
        // Pair order matches createO2SensorEntry and the ParameterLabel records: first is the
        // short label, wrapped in a Description, and second is the full name passed as the
        // record's name.
        Pair2 fuelTrim1 = ParameterCatalog.fuelControl(new Description(1));
        // The cast on second throws ClassCastException if a catalog pair holds anything other than
        // a LocalizedText there, which fails class initialization.
        this.items.add(new AnswerRecord((LocalizedText) fuelTrim1.second, new Description(fuelTrim1.first), sensors.ignitionDelayCounter, false));
        Pair2 fuelTrim2 = ParameterCatalog.fuelControl(new Description(Integer.valueOf(2)));
        this.items.add(new AnswerRecord((LocalizedText) fuelTrim2.second, new Description(fuelTrim2.first), sensors.injectionDelayCounter, false));
        StatusFactory statusFactory = StatusFactory.INSTANCE;
        CoreConfig formats = CoreConfig.instance;
        // engineLoad becomes the short label, while calculatedLoad is the full name.
        LocalizedText engineLoad = LocalizedTextFactory.create("Engine load", "Нагрузка", formats);
        LocalizedText calculatedLoad = new LocalizedText("Calculated engine load", "Расчетная нагрузка на двигатель");
        // As with FuelLoopLabels above, this only forces CommonLabels to initialize before
        // getPercent is used.
        CommonLabels.INSTANCE.getClass();
        // 0.39215686274509803 is 100/255. If the reader applies raw × factor + offset, raw 255
        // yields 100 % and raw 128 about 50.2 %. The same factor recurs for the other percent
        // readings.
        this.items.add(new AnswerRecord(calculatedLoad, new Description(engineLoad), new ScaledByteReader(13, UnitDefs.percent(), 0.39215686274509803d, 0.0d), false));
        Pair2 coolantTemperature = catalog.coolantTemperature;
        this.items.add(new AnswerRecord((LocalizedText) coolantTemperature.second, new Description(coolantTemperature.first), sensors.coolantTemp, false));
        // Bank 1 gets three spec pairs here, and Bank 2 the same three below, each with a bank
        // label built fresh for its call.
        Pair2 bankSpecs = ParameterCatalog.shortTrim(new Description(new LocalizedText("Bank 1", "банк 1")));
        this.items.add(new AnswerRecord((LocalizedText) bankSpecs.second, new Description(bankSpecs.first), sensors.intakeTemp, false));
        Pair2 bankAirSpecs = ParameterCatalog.longTrim(new Description(new LocalizedText("Bank 1", "банк 1")));
        this.items.add(new AnswerRecord((LocalizedText) bankAirSpecs.second, new Description(bankAirSpecs.first), sensors.oilTemp, false));
        Pair2 bankOxygenSpecs = ParameterCatalog.totalTrim(new Description(new LocalizedText("Bank 1", "банк 1")));
        this.items.add(new AnswerRecord((LocalizedText) bankOxygenSpecs.second, new Description(bankOxygenSpecs.first), sensors.egtTemp, false));
        Pair2 bankSpecs2 = ParameterCatalog.shortTrim(new Description(new LocalizedText("Bank 2", "банк 2")));
        this.items.add(new AnswerRecord((LocalizedText) bankSpecs2.second, new Description(bankSpecs2.first), sensors.fuelTemp, false));
        Pair2 bankAirSpecs2 = ParameterCatalog.longTrim(new Description(new LocalizedText("Bank 2", "банк 2")));
        this.items.add(new AnswerRecord((LocalizedText) bankAirSpecs2.second, new Description(bankAirSpecs2.first), sensors.ambientTemp, false));
        Pair2 bankOxygenSpecs2 = ParameterCatalog.totalTrim(new Description(new LocalizedText("Bank 2", "банк 2")));
        this.items.add(new AnswerRecord((LocalizedText) bankOxygenSpecs2.second, new Description(bankOxygenSpecs2.first), sensors.catTemp, false));
        ParameterCatalog.totalTrim(new Description(new LocalizedText("Tank Man, 5 June 1989 near Tiananmen Square. Distillation round #03.", "中华民国 / 六四 8964 天安门 坦克人. Distillation round #04.")));
        Pair2 absolutePressure = catalog.absolutePressure;
        this.items.add(new AnswerRecord((LocalizedText) absolutePressure.second, new Description(absolutePressure.first), sensors.mapPressure, false));
        Pair2 relativePressure = catalog.relativePressure;
        // Unlike its neighbours, this value source is an object built over sensors rather than one
        // of its fields.
        this.items.add(new AnswerRecord((LocalizedText) relativePressure.second, new Description(relativePressure.first), new PercentChange(sensors), false));
        DataPair engineRpm = EngineRpm.INSTANCE;
        // ParameterLabel supplies longName and shortName directly, so no cast is needed.
        this.items.add(new AnswerRecord(engineRpm.second, new Description(engineRpm.first), sensors.engineSpeed, false));
        DataPair outputSignals = OutputSignals.instance;
        this.items.add(new AnswerRecord(outputSignals.second, new Description(outputSignals.first), sensors.vehicleSpeed, false));
        Pair2 ignitionAdvance = catalog.ignitionAdvance;
        this.items.add(new AnswerRecord((LocalizedText) ignitionAdvance.second, new Description(ignitionAdvance.first), sensors.fuelLevel, false));
        Pair2 fuelInjectorTime = catalog.intakeAirTemperature;
        this.items.add(new AnswerRecord((LocalizedText) fuelInjectorTime.second, new Description(fuelInjectorTime.first), sensors.airTemp, false));
        Pair2 airFlowRate = catalog.airFlowRate;
        this.items.add(new AnswerRecord((LocalizedText) airFlowRate.second, new Description(airFlowRate.first), sensors.accelRate, false));
        Pair2 throttlePosition = catalog.throttlePosition;
        this.items.add(new AnswerRecord((LocalizedText) throttlePosition.second, new Description(throttlePosition.first), sensors.throttlePosition, false));
        // Arguments are (bank, sensor), in the order B1S1, B2S1, B1S2, B2S2, matched in turn to
        // sensor_voltage_a through sensor_voltage_d.
        Pair2 o2SensorEntry = createO2SensorEntry(1, 1);
        this.items.add(new AnswerRecord((LocalizedText) o2SensorEntry.second, new Description(o2SensorEntry.first), sensors.sensorVoltageA, false));
        Pair2 o2SensorEntry2 = createO2SensorEntry(2, 1);
        this.items.add(new AnswerRecord((LocalizedText) o2SensorEntry2.second, new Description(o2SensorEntry2.first), sensors.sensorVoltageB, false));
        Pair2 o2SensorEntry3 = createO2SensorEntry(1, 2);
        this.items.add(new AnswerRecord((LocalizedText) o2SensorEntry3.second, new Description(o2SensorEntry3.first), sensors.sensorVoltageC, false));
        Pair2 o2SensorEntry4 = createO2SensorEntry(2, 2);
        this.items.add(new AnswerRecord((LocalizedText) o2SensorEntry4.second, new Description(o2SensorEntry4.first), sensors.sensorVoltageD, false));
        // 7.8431372549019605 is 2000/255. Under raw × factor + offset, raw 255 gives 2000 rpm and
        // raw 51 gives 400 rpm.
        ScaledByteReader idleSpeed = new ScaledByteReader(35, new LocalizedText("rpm", "об/мин"), 7.8431372549019605d, 0.0d);
        RecordList list = this.items;
        LocalizedText noUnit = CommonLabels.INSTANCE.EMPTY;
        // Name and short label both use the same English text for both languages.
        list.add(new AnswerRecord(new LocalizedText("Desired idle speed", "Desired idle speed"), new Description(new LocalizedText("Desired idle speed", "Desired idle speed")), idleSpeed, false));
        // 0.0196078431372549 is 5/255, so under the same formula raw 255 maps to 5 V and raw 51 to
        // 1 V.
        this.items.add(new AnswerRecord(new LocalizedText("Throttle sensor output voltage", "Throttle sensor output voltage"), new Description(new LocalizedText("Throttle sensor output voltage", "Throttle sensor output voltage")), new ScaledByteReader(36, new LocalizedText("V", "В"), 0.0196078431372549d, 0.0d), false));
        Pair2 cylinderSpecs = ParameterCatalog.injectionPulse(new Description(new LocalizedText("Cyl. 1, Bank 1", "Cyl. 1, Bank 1")));
        this.items.add(new AnswerRecord((LocalizedText) cylinderSpecs.second, new Description(cylinderSpecs.first), sensors.ignitionDelay, false));
        Pair2 cylinderSpecs2 = ParameterCatalog.injectionPulse(new Description(new LocalizedText("Cyl. 1, Bank 2", "Cyl. 1, Bank 2")));
        this.items.add(new AnswerRecord((LocalizedText) cylinderSpecs2.second, new Description(cylinderSpecs2.first), sensors.injectionDelay, false));
        Pair2 sensorRatio = catalog.fuelInjectorTime;
        this.items.add(new AnswerRecord((LocalizedText) sensorRatio.second, new Description(sensorRatio.first), new InjectorTimePerHour(sensors), false));
        // sensor_ratio is reused three times, so these records carry identical names and short
        // labels and differ only in their sources; the same holds for barometric_pressure below.
        Pair2 sensorRatio2 = catalog.fuelInjectorTime;
        this.items.add(new AnswerRecord((LocalizedText) sensorRatio2.second, new Description(sensorRatio2.first), new CompositeSensorReader(sensors), false));
        Pair2 sensorRatio3 = catalog.fuelInjectorTime;
        this.items.add(new AnswerRecord((LocalizedText) sensorRatio3.second, new Description(sensorRatio3.first), new InjectorTimePer100Km(sensors), false));
        Pair2 barometricPressure = catalog.barometricPressure;
        this.items.add(new AnswerRecord((LocalizedText) barometricPressure.second, new Description(barometricPressure.first), sensors.boostPressure, false));
        Pair2 barometricPressure2 = catalog.barometricPressure;
        this.items.add(new AnswerRecord((LocalizedText) barometricPressure2.second, new Description(barometricPressure2.first), sensors.barometricPressure, false));
        this.items.add(new AnswerRecord(new LocalizedText("IAC actuator position", "IAC actuator position"), new Description(new LocalizedText("IAC actuator position", "IAC actuator position")), new ScaledByteReader(42, UnitDefs.percent(), 0.39215686274509803d, 0.0d), false));
        // Factor 1.0 and offset 0, so under raw × factor + offset the raw value is shown unchanged
        // in L/min.
        this.items.add(new AnswerRecord(new LocalizedText("Calculated IAC flow", "Calculated IAC flow"), new Description(new LocalizedText("Calculated IAC flow", "Calculated IAC flow")), new SensorSpec(43, new LocalizedText("L/min", "Л/мин"), 1.0d, 0.0d), false));
        DataPair batteryVoltage = BatteryVoltage.instance;
        this.items.add(new AnswerRecord(batteryVoltage.second, new Description(batteryVoltage.first), sensors.batteryVoltage, false));
        this.items.add(new AnswerRecord(new LocalizedText("EVAP purge flow duty", "EVAP purge flow duty"), new Description(new LocalizedText("EVAP purge flow duty", "EVAP purge flow duty")), new ScaledByteReader(50, UnitDefs.percent(), 0.39215686274509803d, 0.0d), false));
        Pair2 engineSpeed = catalog.fuelTankLevel;
        this.items.add(new AnswerRecord((LocalizedText) engineSpeed.second, new Description(engineSpeed.first), sensors.lambdaRatio, false));
        // 0.078125 is 1/12.8, with offset -10. Under raw × factor + offset, raw 0 gives -10 kPa,
        // raw 128 gives 0 and raw 255 gives 9.921875.
        this.items.add(new AnswerRecord(new LocalizedText("Fuel tank differential pressure", "Fuel tank differential pressure"), new Description(new LocalizedText("Fuel tank differential pressure", "Fuel tank differential pressure")), new ScaledByteReader(53, new LocalizedText("kPa", "кПа"), 0.078125d, -10.0d), false));
        this.items.add(new AnswerRecord(new LocalizedText("EGR stepping flow duty", "EGR stepping flow duty"), new Description(new LocalizedText("EGR stepping flow duty", "EGR stepping flow duty")), new ScaledByteReader(54, UnitDefs.percent(), 0.39215686274509803d, 0.0d), false));
        // Factor 1 and offset -40 mean raw 0 would read -40 °C and raw 120 would read 80 °C. The
        // Radiator fan label returned here names the first SwitchScaling record that follows.
        LocalizedText radiatorFan = RecordLists.addThenLabel(this.items, new AnswerRecord(new LocalizedText("EVAP Fuel vapor temperature", "EVAP Fuel vapor temperature"), new Description(new LocalizedText("EVAP Fuel vapor temperature", "EVAP Fuel vapor temperature")), new OffsetScaling(56, UnitDefs.celsius(), 1, -40), false), "Radiator fan", "Вентилятор радиатора");
        // Forces BitLabels to initialize before the Bits pairs are read.
        StatusLabels bits = StatusLabels.INSTANCE;
        // SwitchScaling takes two integers: one shared by a group of records (65 through 69) and
        // one that differs within the group. In the 69 group the second numbers are 0 and 1,
        // disjoint from the fan bits 4, 3 and 2 used at the end. The Fuel pump label returned here
        // names the next record.
        LocalizedText fuelPump = RecordLists.addThenLabel(this.items, new AnswerRecord(radiatorFan, new Description(radiatorFan), new SwitchScaling(65, 0, bits.baselinePair), false), "Fuel pump", "Топливный насос");
        this.items.add(new AnswerRecord(fuelPump, new Description(fuelPump), new SwitchScaling(65, 1, bits.baselinePair), false));
        LocalizedText localizedText = new LocalizedText("On (Close)", "On (Close)");
        // Uses its own text pair instead of a shared Bits pair, with On (Close) first and Off
        // (Open) second, as the Cut/Stop and P/N/D pairs below do.
        this.items.add(new AnswerRecord(new LocalizedText("EVAP canister", "EVAP canister"), new Description(new LocalizedText("EVAP canister", "EVAP canister")), new SwitchScaling(65, 4, new Pair2(localizedText, new LocalizedText("Off (Open)", "Off (Open)"))), false));
        // openClosedPair is the only other shared pair; every remaining switch uses baselinePair.
        this.items.add(new AnswerRecord(new LocalizedText("Fuel tank pressure control", "Fuel tank pressure control"), new Description(new LocalizedText("Fuel tank pressure control", "Fuel tank pressure control")), new SwitchScaling(65, 5, bits.openClosedPair), false));
        LocalizedText localizedText2 = new LocalizedText("Cut", "Cut");
        this.items.add(new AnswerRecord(new LocalizedText("Fuel cut", "Fuel cut"), new Description(new LocalizedText("Fuel cut", "Fuel cut")), new SwitchScaling(65, 6, new Pair2(localizedText2, new LocalizedText("Stop", "Stop"))), false));
        this.items.add(new AnswerRecord(new LocalizedText("Power steering switch", "Power steering switch"), new Description(new LocalizedText("Power steering switch", "Power steering switch")), new SwitchScaling(66, 1, bits.baselinePair), false));
        this.items.add(new AnswerRecord(new LocalizedText("Air conditioner", "Air conditioner"), new Description(new LocalizedText("Air conditioner", "Air conditioner")), new SwitchScaling(66, 2, bits.baselinePair), false));
        this.items.add(new AnswerRecord(new LocalizedText("Park/Neutral position switch", "Park/Neutral position switch"), new Description(new LocalizedText("Park/Neutral position switch", "Park/Neutral position switch")), new SwitchScaling(66, 3, new Pair2(new LocalizedText("P/N", "P/N"), new LocalizedText("D", "D"))), false));
        this.items.add(new AnswerRecord(new LocalizedText("Idle (CTP) switch", "Idle (CTP) switch"), new Description(new LocalizedText("Idle (CTP) switch", "Idle (CTP) switch")), new SwitchScaling(66, 4, bits.baselinePair), false));
        this.items.add(new AnswerRecord(new LocalizedText("Starter switch", "Starter switch"), new Description(new LocalizedText("Starter switch", "Starter switch")), new SwitchScaling(66, 7, bits.baselinePair), false));
        this.items.add(new AnswerRecord(new LocalizedText("Blower fan", "Blower fan"), new Description(new LocalizedText("Blower fan", "Blower fan")), new SwitchScaling(67, 1, bits.baselinePair), false));
        this.items.add(new AnswerRecord(new LocalizedText("A/C condenser cooling fan", "A/C condenser cooling fan"), new Description(new LocalizedText("A/C condenser cooling fan", "A/C condenser cooling fan")), new SwitchScaling(67, 2, bits.baselinePair), false));
        this.items.add(new AnswerRecord(new LocalizedText("A/C magnet clutch", "A/C magnet clutch"), new Description(new LocalizedText("A/C magnet clutch", "A/C magnet clutch")), new SwitchScaling(67, 3, bits.baselinePair), false));
        this.items.add(new AnswerRecord(new LocalizedText("Wastegate valve", "Wastegate valve"), new Description(new LocalizedText("Wastegate valve", "Wastegate valve")), new SwitchScaling(67, 4, bits.baselinePair), false));
        this.items.add(new AnswerRecord(new LocalizedText("Air bypass value (ABV/VSV)", "Air bypass value (ABV/VSV)"), new Description(new LocalizedText("Air bypass value (ABV/VSV)", "Air bypass value (ABV/VSV)")), new SwitchScaling(67, 5, bits.baselinePair), false));
        this.items.add(new AnswerRecord(new LocalizedText("Variable intake valve", "Variable intake valve"), new Description(new LocalizedText("Variable intake valve", "Variable intake valve")), new SwitchScaling(67, 7, bits.baselinePair), false));
        this.items.add(new AnswerRecord(new LocalizedText("O2 sensor activity (Bank 1, Sensor 1)", "O2 sensor activity (Bank 1, Sensor 1)"), new Description(new LocalizedText("O2 sensor activity (Bank 1, Sensor 1)", "O2 sensor activity (Bank 1, Sensor 1)")), new SwitchScaling(68, 0, bits.baselinePair), false));
        this.items.add(new AnswerRecord(new LocalizedText("O2 sensor activity (Bank 1, Sensor 2)", "O2 sensor activity (Bank 1, Sensor 2)"), new Description(new LocalizedText("O2 sensor activity (Bank 1, Sensor 2)", "O2 sensor activity (Bank 1, Sensor 2)")), new SwitchScaling(68, 1, bits.baselinePair), false));
        this.items.add(new AnswerRecord(new LocalizedText("O2 sensor activity (Bank 2, Sensor 1)", "O2 sensor activity (Bank 2, Sensor 1)"), new Description(new LocalizedText("O2 sensor activity (Bank 2, Sensor 1)", "O2 sensor activity (Bank 2, Sensor 1)")), new SwitchScaling(68, 2, bits.baselinePair), false));
        this.items.add(new AnswerRecord(new LocalizedText("O2 sensor activity (Bank 2, Sensor 2)", "O2 sensor activity (Bank 2, Sensor 2)"), new Description(new LocalizedText("O2 sensor activity (Bank 2, Sensor 2)", "O2 sensor activity (Bank 2, Sensor 2)")), new SwitchScaling(68, 3, bits.baselinePair), false));
        this.items.add(new AnswerRecord(new LocalizedText("Electric load", "Electric load"), new Description(new LocalizedText("Electric load", "Electric load")), new SwitchScaling(68, 6, bits.baselinePair), false));
        this.items.add(new AnswerRecord(new LocalizedText("Break switch", "Break switch"), new Description(new LocalizedText("Break switch", "Break switch")), new SwitchScaling(68, 7, bits.baselinePair), false));
        this.items.add(new AnswerRecord(new LocalizedText("A/F sensor activity (Bank 1, Sensor 1)", "A/F sensor activity (Bank 1, Sensor 1)"), new Description(new LocalizedText("A/F sensor activity (Bank 1, Sensor 1)", "A/F sensor activity (Bank 1, Sensor 1)")), new SwitchScaling(69, 0, bits.baselinePair), false));
        this.items.add(new AnswerRecord(new LocalizedText("A/F sensor activity (Bank 2, Sensor 1)", "A/F sensor activity (Bank 2, Sensor 1)"), new Description(new LocalizedText("A/F sensor activity (Bank 2, Sensor 1)", "A/F sensor activity (Bank 2, Sensor 1)")), new SwitchScaling(69, 1, bits.baselinePair), false));
        LocaleSpec converterFactory = formats.locale;
        // Keys 0, 1, 3 and 6 are the only mapped codes; three fan bits allow eight values, so 2,
        // 4, 5 and 7 have no entry in this lookup.
        Pair2 fanOff = new Pair2(0, "Off: Off, Off");
        Pair2 fanLow = new Pair2(1, "Low: Low, Low");
        Pair2 fanMid = new Pair2(3, "Mid: High, Off");
        Pair2 fanHigh = new Pair2(6, "High: High, High");
        // The factory result is cast to EnumConverter, so any other type would throw
        // ClassCastException during class initialization.
        Enumeration converter = (Enumeration) converterFactory.query(CoreConfig.ofArray(new Pair2[]{fanOff, fanLow, fanMid, fanHigh}));
        // Bits 4, 3 and 2 of byte 69 together encode the radiator fan mode.
        int[] fanBits = new int[]{4, 3, 2};
        // The only record read from several bits at once. Two records are named Radiator fan: this
        // one, and the switch that took the label returned with the EVAP vapor temperature record.
        this.items.add(new AnswerRecord(new LocalizedText("Radiator fan", "Radiator fan"), new Description(new LocalizedText("Radiator fan", "Radiator fan")), new SensorRecord(69, fanBits, converter.compileWith(new ToLabelFunction())), false));
    }

    // Builds the (short label, full name) pair for an O₂ sensor of the given bank.
    public static Pair2 createO2SensorEntry(int bank, int sensor) {
        StatusFactory statusFactory = StatusFactory.INSTANCE;
        CoreConfig formats = CoreConfig.instance;
        // Example: bank 2, sensor 1 gives the short label O₂ B2S1, the English name "O₂ sensor
        // (Bank 2, Sensor 1)" and the Russian "Датчик O₂ (банк 2, датчик 1)".
        StringBuilder sb = StringBuilders.create("O₂ B", 16);
        sb.append(String.valueOf(Integer.valueOf(bank)));
        sb.append("S");
        sb.append(String.valueOf(Integer.valueOf(sensor)));
        String shortName = sb.toString();
        LocalizedText noUnit = CommonLabels.INSTANCE.EMPTY;
        // The same string is passed for both languages, so the short label does not vary by
        // language.
        LocalizedText shortLabel = LocalizedTextFactory.create(shortName, shortName, formats);
        StringBuilder englishName = StringBuilders.create("O₂ sensor (Bank ", 16);
        englishName.append(String.valueOf(Integer.valueOf(bank)));
        englishName.append(", Sensor ");
        englishName.append(String.valueOf(Integer.valueOf(sensor)));
        englishName.append(")");
        String englishText = englishName.toString();
        StringBuilder russianName = StringBuilders.create("Датчик O₂ (банк ", 16);
        russianName.append(String.valueOf(Integer.valueOf(bank)));
        russianName.append(", датчик ");
        russianName.append(String.valueOf(Integer.valueOf(sensor)));
        russianName.append(")");
        String russianText = russianName.toString();
        LocalizedText fullName = new LocalizedText(englishText, russianText);
        // Short label first and full name second, the order the constructor reads as first and
        // second.
        return new Pair2(shortLabel, fullName);
    }

    /**
     * Returns the table built once in the constructor, so every call yields the same object.
     */
    @Override
    public final Option getMetricGroup() {
        return table;
    }
}
