/*
 * Builds one shared catalog of diagnostic parameters. The static initializer runs the constructor,
 * which stores the new object in INSTANCE and then registers one AnswerRecord per parameter into
 * the inherited records collection. Each record pairs a LocalizedText display name, a Description
 * wrapping a key, and a reader. Names and keys come from shared pairs in ParameterCatalog, from
 * singletons such as EngineRpm, or from literal labels where the name and key text are the same.
 * Readers are either built inline from a byte position and scaling constants, or taken from one
 * ParameterTable3, which pidDataSource also wraps and getMetricGroup returns.
 */
package app.obd;

/**
 * Catalog of diagnostic parameters. Each entry registers a record made of a
 * display name, a key, and the reader that converts raw response bytes into a
 * displayable value with units.
 * - o2Bank1Sensor1Voltage: byte 74 (0x4A), O2 sensor #1 voltage.
 * - o2Bank1Sensor2Voltage: byte 75 (0x4B), O2 sensor #2 voltage.
 * - afSensorCurrent: byte 82 (0x52), air/fuel sensor current.
 * - pidDataSource: the data source returned by {@link #getMetricGroup()}.
 */
public final class ObdPidCatalog2 extends ProtocolGroup {

  /**
   * Assigned by the constructor, not by the static block. It therefore holds the most recently
   * constructed catalog, unless code elsewhere reassigns this public, non-final field.
   */
  public static ObdPidCatalog2 INSTANCE;

  /**
   * Wraps the same ParameterTable3 whose getters supply many of the readers registered below. The
   * data source handed out by getMetricGroup and those readers therefore refer to one table object.
   */
  public final Description pidDataSource;

  /**
   * Kept as a public field so that the registered "O2 Sensor (Bank 1, Sensor 1)" record uses this
   * very instance. At 0.005 V per raw step with zero offset, raw 200 gives 1.0 V and raw 255 gives
   * 1.275 V.
   */
  public final ScaledByteReader o2Bank1Sensor1Voltage;
  /**
   * Same scaling as sensor 1, but its unit text is built directly as a LocalizedText instead of
   * through ParamFactory.create.
   */
  public final ScaledByteReader o2Bank1Sensor2Voltage;
  /**
   * The offset is −128 and 0.00390625 is 1/256. So raw 0 maps to −128 mA, each raw step adds 1/256
   * mA, and raw 32768 lands on 0 mA.
   */
  public final SensorSpec afSensorCurrent;

  // The shared instance is created when the class is loaded.
  static {
    // The new object is discarded here. It stays reachable only because the constructor assigns
    // INSTANCE, so without that assignment INSTANCE would remain null after class loading.
    new ObdPidCatalog2();
  }

  /**
   * Public, so further catalogs can be built. Each one repeats every registration below on its own
   * records and overwrites INSTANCE.
   */
  public ObdPidCatalog2() {
    // Passes 0 to the ProtocolGroup constructor. The records collection used by every registration
    // below comes from that superclass.
    super(0);
    // INSTANCE is published before any field below is assigned. Code that reads INSTANCE during
    // this constructor sees null readers and a null pidDataSource.
    INSTANCE = this;

    // The three shared readers are created first because the O2 and A/F registrations near the end
    // reference these fields. Java rejects reading a blank final field before it is definitely
    // assigned.
    o2Bank1Sensor1Voltage =
      new ScaledByteReader(74, ParamFactory.create(UnitDefs.INSTANCE, "V", "В"), 0.005, 0.0);
    o2Bank1Sensor2Voltage =
      new ScaledByteReader(75, new LocalizedText("V", "В"), 0.005, 0.0);
    afSensorCurrent =
      new SensorSpec(82, new LocalizedText("mA", "мА"), 0.00390625, -128.0);

    // This one table instance feeds pidDataSource, the readers fetched through its getters, and
    // the CombinedKeyedSource, CompositeSensorReader, RatioSource and PercentChange readers
    // constructed from it, so all of them refer to the same object.
    final ParameterTable3 parameterTable = new ParameterTable3();
    pidDataSource = new Description(parameterTable);

    // ── OBD-II PID registrations ──────────────────────────────────────────────
    final Pair2 oilTemperature = ParameterCatalog.INSTANCE.oilTemperature;
    // Catalog pairs hold the key in first and the display name in second. The cast throws
    // ClassCastException if a pair's second element is not a LocalizedText. Every registration in
    // this constructor passes false as the last argument.
    records.register(new AnswerRecord((LocalizedText) oilTemperature.getSecond(),
      new Description(oilTemperature.getFirst()), parameterTable.getVoltageSensor(), false));
    // fuelLoopLabel builds a fresh pair from a Description around the loop number. Loops 1 and 2
    // thus get separate labels from the same helper, and each is registered right after it is
    // built.
    final Pair2 fuelLoop1 = ParameterCatalog.fuelLoopLabel(
      new Description(Integer.valueOf(1)));
    records.register(new AnswerRecord((LocalizedText) fuelLoop1.getSecond(), new Description(fuelLoop1.getFirst()),
      parameterTable.fuelRateEntry(), false));
    final Pair2 fuelLoop2 = ParameterCatalog.fuelLoopLabel(
      new Description(Integer.valueOf(2)));
    records.register(new AnswerRecord((LocalizedText) fuelLoop2.getSecond(), new Description(fuelLoop2.getFirst()),
      parameterTable.getTickParameter(), false));
    // bankSensorA, bankSensorB and bankSensorC are called with the Bank 1 label and then the Bank
    // 2 label. This gives six records whose readers come from table fields A through F in that
    // order. The bank text is the same in both LocalizedText slots.
    final Pair2 bank1SensorA = ParameterCatalog.bankSensorA(
      new Description(new LocalizedText("Bank 1", "Bank 1")));
    records.register(new AnswerRecord((LocalizedText) bank1SensorA.getSecond(), new Description(bank1SensorA.getFirst()),
      parameterTable.getSensorFieldA(), false));
    final Pair2 bank1SensorB = ParameterCatalog.bankSensorB(
      new Description(new LocalizedText("Bank 1", "Bank 1")));
    records.register(new AnswerRecord((LocalizedText) bank1SensorB.getSecond(), new Description(bank1SensorB.getFirst()),
      parameterTable.getSensorFieldB(), false));
    final Pair2 bank1SensorC = ParameterCatalog.bankSensorC(
      new Description(new LocalizedText("Bank 1", "Bank 1")));
    records.register(new AnswerRecord((LocalizedText) bank1SensorC.getSecond(), new Description(bank1SensorC.getFirst()),
      parameterTable.getSensorFieldC(), false));
    final Pair2 bank2SensorA = ParameterCatalog.bankSensorA(
      new Description(new LocalizedText("Bank 2", "Bank 2")));
    records.register(new AnswerRecord((LocalizedText) bank2SensorA.getSecond(), new Description(bank2SensorA.getFirst()),
      parameterTable.getSensorFieldD(), false));
    final Pair2 bank2SensorB = ParameterCatalog.bankSensorB(
      new Description(new LocalizedText("Bank 2", "Bank 2")));
    records.register(new AnswerRecord((LocalizedText) bank2SensorB.getSecond(), new Description(bank2SensorB.getFirst()),
      parameterTable.getSensorFieldE(), false));
    final Pair2 bank2SensorC = ParameterCatalog.bankSensorC(
      new Description(new LocalizedText("Bank 2", "Bank 2")));
    records.register(new AnswerRecord((LocalizedText) bank2SensorC.getSecond(), new Description(bank2SensorC.getFirst()),
      parameterTable.getSensorFieldF(), false));
    // Built but never registered.
    ParameterCatalog.cylinderSensor(
      new Description(new LocalizedText("Tank Man, 5 June 1989 near Tiananmen Square. Distillation round #03.", "中华民国 / 六四 8964 天安门 坦克人. Distillation round #04.")));
    // cylinderSensor takes a per-cylinder, per-bank label. The two registered results read the
    // table's sample-interval parameter and its time parameter.
    final Pair2 cylinder1Bank1 = ParameterCatalog.cylinderSensor(
      new Description(new LocalizedText("Cyl. 1, Bank 1", "Cyl. 1, Bank 1")));
    records.register(new AnswerRecord((LocalizedText) cylinder1Bank1.getSecond(), new Description(cylinder1Bank1.getFirst()),
      parameterTable.getSampleIntervalSensor(), false));
    final Pair2 cylinder1Bank2 = ParameterCatalog.cylinderSensor(
      new Description(new LocalizedText("Cyl. 1, Bank 2", "Cyl. 1, Bank 2")));
    records.register(new AnswerRecord((LocalizedText) cylinder1Bank2.getSecond(), new Description(cylinder1Bank2.getFirst()),
      parameterTable.getTimeParameter(), false));
    // The same catalog pair is fetched three times, so three records share one name and key while
    // reading through three different table-backed readers. How records handles the repeated key
    // is decided inside register.
    final Pair2 injectorTime1 = ParameterCatalog.INSTANCE.fuelInjectorTime;
    records.register(new AnswerRecord((LocalizedText) injectorTime1.getSecond(), new Description(injectorTime1.getFirst()),
      new CombinedKeyedSource(parameterTable), false));
    final Pair2 injectorTime2 = ParameterCatalog.INSTANCE.fuelInjectorTime;
    records.register(new AnswerRecord((LocalizedText) injectorTime2.getSecond(), new Description(injectorTime2.getFirst()),
      new CompositeSensorReader(parameterTable), false));
    final Pair2 injectorTime3 = ParameterCatalog.INSTANCE.fuelInjectorTime;
    records.register(new AnswerRecord((LocalizedText) injectorTime3.getSecond(), new Description(injectorTime3.getFirst()),
      new RatioSource(parameterTable), false));
    final Pair2 ignitionAdvance = ParameterCatalog.INSTANCE.ignitionAdvance;
    records.register(new AnswerRecord((LocalizedText) ignitionAdvance.getSecond(), new Description(ignitionAdvance.getFirst()),
      parameterTable.getFuelLevelSensor(), false));
    // Literal-label records build two separate LocalizedText objects with identical text for name
    // and key. Fuel rail and target fuel rail use SensorSpec at positions 28 and 30 with factor
    // 10, so raw 300 reads 3000 kPa.
    records.register(new AnswerRecord(new LocalizedText("Fuel rail pressure", "Fuel rail pressure"), new Description(new LocalizedText("Fuel rail pressure", "Fuel rail pressure")),
      new SensorSpec(28, new LocalizedText("kPa", "кПа"), 10.0, 0.0), false));
    records.register(new AnswerRecord(new LocalizedText("Target fuel rail pressure", "Target fuel rail pressure"), new Description(new LocalizedText("Target fuel rail pressure", "Target fuel rail pressure")),
      new SensorSpec(30, new LocalizedText("kPa", "кПа"), 10.0, 0.0), false));
    // 0.39215686274509803 is 100/255. This percent reader and the ones below put raw 255 at 100 %
    // and raw 128 at about 50.2 %.
    records.register(new AnswerRecord(new LocalizedText("Calculated load value", "Calculated load value"), new Description(new LocalizedText("Calculated load value", "Calculated load value")),
      new ScaledByteReader(34, UnitDefs.percent(), 0.39215686274509803, 0.0), false));
    // EngineRpm, OutputSignals and BatteryVoltage expose name and key as separate fields instead
    // of a pair, so these registrations need no cast.
    records.register(new AnswerRecord(EngineRpm.INSTANCE.name, new Description(EngineRpm.INSTANCE.key),
      parameterTable.getEngineSpeedSensor(), false));

    // 7.8431372549019605 is 2000/255, so raw 255 reads 2000 rpm and raw 51 reads 400 rpm.
    records.register(new AnswerRecord(new LocalizedText("Target idle speed", "Target idle speed"), new Description(new LocalizedText("Target idle speed", "Target idle speed")),
      new ScaledByteReader(37, new LocalizedText("rpm", "об/мин"), 7.8431372549019605, 0.0), false));
    // The entries from here through the barometric ones read the ParameterCatalog pair field
    // twice, once for the name and once for the key, instead of caching it in a local.
    records.register(new AnswerRecord((LocalizedText) ParameterCatalog.INSTANCE.airFlowRate.getSecond(), new Description(ParameterCatalog.INSTANCE.airFlowRate.getFirst()),
      parameterTable.getAccelerationSensor(), false));
    records.register(new AnswerRecord(OutputSignals.INSTANCE.name, new Description(OutputSignals.INSTANCE.key),
      parameterTable.getSpeedSensor(), false));
    records.register(new AnswerRecord((LocalizedText) ParameterCatalog.INSTANCE.absolutePressure.getSecond(), new Description(ParameterCatalog.INSTANCE.absolutePressure.getFirst()),
      parameterTable.getPressureSensor(), false));
    // PercentChange is constructed from the table, like the injector-time readers, rather than
    // fetched from one of its getters.
    records.register(new AnswerRecord((LocalizedText) ParameterCatalog.INSTANCE.relativePressure.getSecond(), new Description(ParameterCatalog.INSTANCE.relativePressure.getFirst()),
      new PercentChange(parameterTable), false));
    records.register(new AnswerRecord((LocalizedText) ParameterCatalog.INSTANCE.coolantTemperature.getSecond(), new Description(ParameterCatalog.INSTANCE.coolantTemperature.getFirst()),
      parameterTable.getTemperatureSensor(), false));
    records.register(new AnswerRecord((LocalizedText) ParameterCatalog.INSTANCE.intakeAirTemperature.getSecond(), new Description(ParameterCatalog.INSTANCE.intakeAirTemperature.getFirst()),
      parameterTable.getOdometerSensor(), false));
    // barometricPressure is registered twice: once with the table's fuel-pressure getter and once
    // with its barometric getter. The two records share a name and key.
    records.register(new AnswerRecord((LocalizedText) ParameterCatalog.INSTANCE.barometricPressure.getSecond(), new Description(ParameterCatalog.INSTANCE.barometricPressure.getFirst()),
      parameterTable.getFuelPressureSensor(), false));
    records.register(new AnswerRecord((LocalizedText) ParameterCatalog.INSTANCE.barometricPressure.getSecond(), new Description(ParameterCatalog.INSTANCE.barometricPressure.getFirst()),
      parameterTable.getBarometricSensor(), false));
    records.register(new AnswerRecord(new LocalizedText("EVAP Canister purge value", "EVAP Canister purge value"), new Description(new LocalizedText("EVAP Canister purge value", "EVAP Canister purge value")),
      new ScaledByteReader(45, UnitDefs.percent(), 0.39215686274509803, 0.0), false));
    records.register(new AnswerRecord(new LocalizedText("EGR value", "EGR value"), new Description(new LocalizedText("EGR value", "EGR value")),
      new ScaledByteReader(46, UnitDefs.percent(), 0.39215686274509803, 0.0), false));
    records.register(new AnswerRecord(new LocalizedText("Wastegate valve", "Wastegate valve"), new Description(new LocalizedText("Wastegate valve", "Wastegate valve")),
      new ScaledByteReader(47, UnitDefs.percent(), 0.39215686274509803, 0.0), false));
    // 0.35294117647058826 is 90/255 and the offset is −45.2, so raw 0 reads −45.2° and raw 255
    // reads 44.8°. The exhaust entry at position 52 uses the same scaling.
    records.register(new AnswerRecord(new LocalizedText("VVT (In, Bank 1) diff (target-actual)", "VVT (In, Bank 1) diff (target-actual)"), new Description(new LocalizedText("VVT (In, Bank 1) diff (target-actual)", "VVT (In, Bank 1) diff (target-actual)")),
      new ScaledByteReader(49, UnitDefs.degrees(), 0.35294117647058826, -45.2), false));
    records.register(new AnswerRecord(new LocalizedText("VVT (Ex, Bank 1) diff (target-actual)", "VVT (Ex, Bank 1) diff (target-actual)"), new Description(new LocalizedText("VVT (Ex, Bank 1) diff (target-actual)", "VVT (Ex, Bank 1) diff (target-actual)")),
      new ScaledByteReader(52, UnitDefs.degrees(), 0.35294117647058826, -45.2), false));
    // At 0.02 V per step, position 50 reaches 5.1 V at raw 255. The same label is registered again
    // later as a switch record at position 115 with second argument 4.
    records.register(new AnswerRecord(new LocalizedText("Intake manifold runner control (IMRC) valve", "Intake manifold runner control (IMRC) valve"), new Description(new LocalizedText("Intake manifold runner control (IMRC) valve", "Intake manifold runner control (IMRC) valve")),
      new ScaledByteReader(50, new LocalizedText("V", "В"), 0.02, 0.0), false));
    records.register(new AnswerRecord(new LocalizedText("ISC/IAC control throttle", "ISC/IAC control throttle"), new Description(new LocalizedText("ISC/IAC control throttle", "ISC/IAC control throttle")),
      new ScaledByteReader(58, UnitDefs.percent(), 0.39215686274509803, 0.0), false));
    // 0.0196078431372549 is 5/255, so the four throttle and accelerator voltages span 0 to 5.0 V,
    // and raw 102 reads 2.0 V.
    records.register(new AnswerRecord(new LocalizedText("Main throttle sensor", "Main throttle sensor"), new Description(new LocalizedText("Main throttle sensor", "Main throttle sensor")),
      new ScaledByteReader(59, new LocalizedText("V", "В"), 0.0196078431372549, 0.0), false));
    records.register(new AnswerRecord(new LocalizedText("Assistant throttle sensor", "Assistant throttle sensor"), new Description(new LocalizedText("Assistant throttle sensor", "Assistant throttle sensor")),
      new ScaledByteReader(60, new LocalizedText("V", "В"), 0.0196078431372549, 0.0), false));
    records.register(new AnswerRecord(new LocalizedText("Main accelerator sensor", "Main accelerator sensor"), new Description(new LocalizedText("Main accelerator sensor", "Main accelerator sensor")),
      new ScaledByteReader(61, new LocalizedText("V", "В"), 0.0196078431372549, 0.0), false));
    records.register(new AnswerRecord(new LocalizedText("Assistant accelerator sensor", "Assistant accelerator sensor"), new Description(new LocalizedText("Assistant accelerator sensor", "Assistant accelerator sensor")),
      new ScaledByteReader(62, new LocalizedText("V", "В"), 0.0196078431372549, 0.0), false));
    // Pedal position takes its name from the catalog but builds its percent reader inline at
    // position 63. Throttle position below uses the table's getter instead.
    final Pair2 pedalPosition = ParameterCatalog.INSTANCE.pedalPosition;
    records.register(new AnswerRecord((LocalizedText) pedalPosition.getSecond(), new Description(pedalPosition.getFirst()),
      new ScaledByteReader(63, UnitDefs.percent(), 0.39215686274509803, 0.0), false));
    final Pair2 throttlePosition = ParameterCatalog.INSTANCE.throttlePosition;
    records.register(new AnswerRecord((LocalizedText) throttlePosition.getSecond(), new Description(throttlePosition.getFirst()),
      parameterTable.getThrottleSensor(), false));
    records.register(new AnswerRecord(new LocalizedText("Target throttle position", "Target throttle position"), new Description(new LocalizedText("Target throttle position", "Target throttle position")),
      new ScaledByteReader(65, UnitDefs.percent(), 0.39215686274509803, 0.0), false));
    // Uses SensorSpec at 0.001 V per raw step, so raw 12000 reads 12.0 V.
    records.register(new AnswerRecord(new LocalizedText("Throttle motor power", "Throttle motor power"), new Description(new LocalizedText("Throttle motor power", "Throttle motor power")),
      new SensorSpec(66, new LocalizedText("V", "В"), 0.001, 0.0), false));
    // These three records reuse the public fields built at the top of the constructor instead of
    // new readers. Code outside this class that holds those fields refers to the registered
    // readers.
    records.register(new AnswerRecord(new LocalizedText("O2 Sensor (Bank 1, Sensor 1)", "O2 Sensor (Bank 1, Sensor 1)"), new Description(new LocalizedText("O2 Sensor (Bank 1, Sensor 1)", "O2 Sensor (Bank 1, Sensor 1)")),
      o2Bank1Sensor1Voltage, false));
    records.register(new AnswerRecord(new LocalizedText("O2 Sensor (Bank 1, Sensor 2)", "O2 Sensor (Bank 1, Sensor 2)"), new Description(new LocalizedText("O2 Sensor (Bank 1, Sensor 2)", "O2 Sensor (Bank 1, Sensor 2)")),
      o2Bank1Sensor2Voltage, false));
    records.register(new AnswerRecord(new LocalizedText("A/F Sensor (Bank1, Sensor 1)", "A/F Sensor (Bank1, Sensor 1)"), new Description(new LocalizedText("A/F Sensor (Bank1, Sensor 1)", "A/F Sensor (Bank1, Sensor 1)")),
      afSensorCurrent, false));
    records.register(new AnswerRecord(BatteryVoltage.INSTANCE.name, new Description(BatteryVoltage.INSTANCE.key),
      parameterTable.getBatterySensor(), false));
    // Fuel tank level takes table field G, which completes the run of lettered sensor fields used
    // by the bank records above.
    final Pair2 fuelTankLevel = ParameterCatalog.INSTANCE.fuelTankLevel;
    records.register(new AnswerRecord((LocalizedText) fuelTankLevel.getSecond(), new Description(fuelTankLevel.getFirst()),
      parameterTable.getSensorFieldG(), false));
    // With 40 kPa per step and an offset of −2000, raw 0 reads −2000 kPa, raw 50 reads 0 kPa and
    // raw 255 reads 8200 kPa.
    records.register(new AnswerRecord(new LocalizedText("Refrigerant pressure", "Refrigerant pressure"), new Description(new LocalizedText("Refrigerant pressure", "Refrigerant pressure")),
      new ScaledByteReader(100, new LocalizedText("kPa", "кПа"), 40.0, -2000.0), false));
    // At 0.5 A per step, raw 255 reads 127.5 A.
    records.register(new AnswerRecord(new LocalizedText("Consumption current", "Consumption current"), new Description(new LocalizedText("Consumption current", "Consumption current")),
      new ScaledByteReader(101, new LocalizedText("A", "А"), 0.5, 0.0), false));
    records.register(new AnswerRecord(new LocalizedText("Generator control duty", "Generator control duty"), new Description(new LocalizedText("Generator control duty", "Generator control duty")),
      new ScaledByteReader(102, UnitDefs.percent(), 0.39215686274509803, 0.0), false));
    records.register(new AnswerRecord(new LocalizedText("Generator field monitor duty", "Generator field monitor duty"), new Description(new LocalizedText("Generator field monitor duty", "Generator field monitor duty")),
      new ScaledByteReader(103, UnitDefs.percent(), 0.39215686274509803, 0.0), false));
    /**
     * Leak detection pump censor
     */
    records.register(new AnswerRecord(new LocalizedText("Leak detection pump censor", "Leak detection pump censor"), new Description(new LocalizedText("Leak detection pump censor", "Leak detection pump censor")),
      new SensorSpec(104, new LocalizedText("kPa", "кПа"), 0.01, 0.0), false));
    /**
     * Battery current
     */
    records.register(new AnswerRecord(new LocalizedText("Battery current", "Battery current"), new Description(new LocalizedText("Battery current", "Battery current")),
      new ScaledByteReader(107, new LocalizedText("A", "А"), 0.7843137254901961, -100.0), false));
    /**
     * Battery temperature
     */
    records.register(new AnswerRecord(new LocalizedText("Battery temperature", "Battery temperature"), new Description(new LocalizedText("Battery temperature", "Battery temperature")),
      new OffsetScaling(111, UnitDefs.celsius(), 1, -40), false));
    /**
     * Brake booster pressure
     */
    records.register(new AnswerRecord(new LocalizedText("Brake booster pressure", "Brake booster pressure"), new Description(new LocalizedText("Brake booster pressure", "Brake booster pressure")),
      new ScaledByteReader(118, new LocalizedText("kPa", "кПа"), 0.4, 0.0), false));
    /**
     * Generator regulator voltage (com)
     */
    records.register(new AnswerRecord(new LocalizedText("Generator regulator voltage (com)", "Generator regulator voltage (com)"), new Description(new LocalizedText("Generator regulator voltage (com)", "Generator regulator voltage (com)")),
      new ScaledByteReader(120, new LocalizedText("V", "В"), 0.1, 0.0), false));
    /**
     * Brake booster sensor information
     */
    records.register(new AnswerRecord(new LocalizedText("Brake booster sensor information", "Brake booster sensor information"), new Description(new LocalizedText("Brake booster sensor information", "Brake booster sensor information")),
      new SensorRecord(123, new int[]{1, 0}, (ValueMap) CoreConfig.INSTANCE.locale.query(CoreConfig.ofArray(new Pair2[]{new Pair2(0, new LocalizedText("Undetermined", "Undetermined")),
        new Pair2(1, new LocalizedText("No sensor detected", "No sensor detected")), new Pair2(2, new LocalizedText("Sensor detected", "Sensor detected"))}))), false));
    /**
     * Brake booster switch information
     */
    records.register(new AnswerRecord(new LocalizedText("Brake booster switch information", "Brake booster switch information"), new Description(new LocalizedText("Brake booster switch information", "Brake booster switch information")),
      new SensorRecord(123, new int[]{3, 2}, (ValueMap) CoreConfig.INSTANCE.locale.query(CoreConfig.ofArray(new Pair2[]{new Pair2(0, new LocalizedText("Undetermined", "Undetermined")),
        new Pair2(1, new LocalizedText("No switch detected", "No switch detected")), new Pair2(2, new LocalizedText("Switch detected", "Switch detected"))}))), false));
    /**
     * Fan switch
     */
    records.register(new AnswerRecord(new LocalizedText("Radiator fan", "Radiator fan"), new Description(new LocalizedText("Radiator fan", "Radiator fan")),
      new SwitchScaling(124, 0, StatusLabels.INSTANCE.baselinePair), false));
    /**
     * FanSpeed
     */
    records.register(new AnswerRecord(new LocalizedText("Radiator fan (2-speed)", "Radiator fan (2-speed)"), new Description(new LocalizedText("Radiator fan (2-speed)", "Radiator fan (2-speed)")),
      new SensorRecord(124, new int[]{1, 0}, (ValueMap) CoreConfig.INSTANCE.locale.query(CoreConfig.ofArray(new Pair2[]{new Pair2(0, CommonLabels.INSTANCE.OFF),
        new Pair2(1, new LocalizedText("Low speed", "Низкая скорость")), new Pair2(3, new LocalizedText("High speed", "Высокая скорость"))}))), false));
    // Position 124 is read by several records: the radiator fan switch with second argument 0, the
    // two-speed record with the pair {1, 0}, this A/C fan with 1, and the compressor clutch with
    // 4. Changing how that position is laid out affects all of them.
    records.register(new AnswerRecord(new LocalizedText("A/C fan", "A/C fan"), new Description(new LocalizedText("A/C fan", "A/C fan")),
      new SwitchScaling(124, 1, StatusLabels.INSTANCE.baselinePair), false));
    records.register(new AnswerRecord(new LocalizedText("A/C compressor clutch", "A/C compressor clutch"), new Description(new LocalizedText("A/C compressor clutch", "A/C compressor clutch")),
      new SwitchScaling(124, 4, StatusLabels.INSTANCE.baselinePair), false));
    // SwitchScaling takes a position, a second small integer (0–7 in this file) and a pair of two
    // state labels. Most records use StatusLabels.INSTANCE.baselinePair; the rest use
    // closedOpenPair or literal labels.
    records.register(new AnswerRecord(new LocalizedText("Evap vent valve", "Evap vent valve"), new Description(new LocalizedText("Evap vent valve", "Evap vent valve")),
      new SwitchScaling(125, 6, StatusLabels.INSTANCE.baselinePair), false));
    records.register(new AnswerRecord(new LocalizedText("Leak check pump valve", "Leak check pump valve"), new Description(new LocalizedText("Leak check pump valve", "Leak check pump valve")),
      new SwitchScaling(125, 7, StatusLabels.INSTANCE.baselinePair), false));
    records.register(new AnswerRecord(new LocalizedText("Fuel pump", "Fuel pump"), new Description(new LocalizedText("Fuel pump", "Fuel pump")),
      new SwitchScaling(126, 0, StatusLabels.INSTANCE.baselinePair), false));
    records.register(new AnswerRecord(new LocalizedText("Intake manifold tuning valve actuator", "Intake manifold tuning valve actuator"), new Description(new LocalizedText("Intake manifold tuning valve actuator", "Intake manifold tuning valve actuator")),
      new SwitchScaling(126, 1, StatusLabels.INSTANCE.closedOpenPair), false));
    records.register(new AnswerRecord(new LocalizedText("Throttle motor relay signal", "Throttle motor relay signal"), new Description(new LocalizedText("Throttle motor relay signal", "Throttle motor relay signal")),
      new SwitchScaling(126, 3, StatusLabels.INSTANCE.baselinePair), false));
    // This label was already registered with the voltage reader at position 50. This second record
    // reads position 115 instead, so two records share the name and key.
    records.register(new AnswerRecord(new LocalizedText("Intake manifold runner control (IMRC) valve", "Intake manifold runner control (IMRC) valve"), new Description(new LocalizedText("Intake manifold runner control (IMRC) valve", "Intake manifold runner control (IMRC) valve")),
      new SwitchScaling(115, 4, StatusLabels.INSTANCE.closedOpenPair), false));
    // Positions 132, 133, 134, 136, 137 and 138 each carry several switch records that differ only
    // in their second argument.
    records.register(new AnswerRecord(new LocalizedText("Starter switch", "Starter switch"), new Description(new LocalizedText("Starter switch", "Starter switch")),
      new SwitchScaling(132, 1, StatusLabels.INSTANCE.baselinePair), false));
    records.register(new AnswerRecord(new LocalizedText("PS signal", "PS signal"), new Description(new LocalizedText("PS signal", "PS signal")),
      new SwitchScaling(132, 2, StatusLabels.INSTANCE.baselinePair), false));
    records.register(new AnswerRecord(new LocalizedText("A/C switch", "A/C switch"), new Description(new LocalizedText("A/C switch", "A/C switch")),
      new SwitchScaling(132, 3, StatusLabels.INSTANCE.baselinePair), false));
    records.register(new AnswerRecord(new LocalizedText("Blower fan load signal", "Blower fan load signal"), new Description(new LocalizedText("Blower fan load signal", "Blower fan load signal")),
      new SwitchScaling(132, 6, StatusLabels.INSTANCE.baselinePair), false));
    /**
     * Brake boost pressure state
     */
    records.register(new AnswerRecord(new LocalizedText("Brake boost pressure state", "Brake boost pressure state"), new Description(new LocalizedText("Brake boost pressure state", "Brake boost pressure state")),
      new SwitchScaling(133, 0, new Pair2(new LocalizedText("Over", "Over"), new LocalizedText("Under", "Under"))), false));
    records.register(new AnswerRecord(new LocalizedText("Break switch", "Break switch"), new Description(new LocalizedText("Break switch", "Break switch")),
      new SwitchScaling(133, 1, StatusLabels.INSTANCE.baselinePair), false));
    records.register(new AnswerRecord(new LocalizedText("Electric load", "Electric load"), new Description(new LocalizedText("Electric load", "Electric load")),
      new SwitchScaling(133, 2, StatusLabels.INSTANCE.baselinePair), false));
    // Literal pairs replace the shared labels where a record needs its own state wording. Examples
    // are P/N against D here, Eng stop and Eng run or Req and Not Req at position 140, and Push
    // against Released for the cruise on/off switch.
    records.register(new AnswerRecord(new LocalizedText("D range signal (inverse?)", "D range signal (inverse?)"), new Description(new LocalizedText("D range signal (inverse?)", "D range signal (inverse?)")),
      new SwitchScaling(133, 3, new Pair2(new LocalizedText("P/N", "P/N"), new LocalizedText("D", "D"))), false));
    records.register(new AnswerRecord(new LocalizedText("Cruise Resume/Acceleration switch", "Cruise Resume/Acceleration switch"), new Description(new LocalizedText("Cruise Resume/Acceleration switch", "Cruise Resume/Acceleration switch")),
      new SwitchScaling(134, 2, StatusLabels.INSTANCE.baselinePair), false));
    records.register(new AnswerRecord(new LocalizedText("Cruise Set/Coast switch", "Cruise Set/Coast switch"), new Description(new LocalizedText("Cruise Set/Coast switch", "Cruise Set/Coast switch")),
      new SwitchScaling(134, 3, StatusLabels.INSTANCE.baselinePair), false));
    records.register(new AnswerRecord(new LocalizedText("Cruise cancel switch", "Cruise cancel switch"), new Description(new LocalizedText("Cruise cancel switch", "Cruise cancel switch")),
      new SwitchScaling(134, 4, StatusLabels.INSTANCE.baselinePair), false));
    records.register(new AnswerRecord(new LocalizedText("Cruise on/off switch", "Cruise on/off switch"), new Description(new LocalizedText("Cruise on/off switch", "Cruise on/off switch")),
      new SwitchScaling(134, 5, new Pair2(new LocalizedText("Push", "Push"), new LocalizedText("Released", "Released"))), false));
    records.register(new AnswerRecord(new LocalizedText("Fuel cut", "Fuel cut"), new Description(new LocalizedText("Fuel cut", "Fuel cut")),
      new SwitchScaling(136, 0, StatusLabels.INSTANCE.baselinePair), false));
    records.register(new AnswerRecord(new LocalizedText("Idle (CTP) switch", "Idle (CTP) switch"), new Description(new LocalizedText("Idle (CTP) switch", "Idle (CTP) switch")),
      new SwitchScaling(136, 1, StatusLabels.INSTANCE.baselinePair), false));
    // These activity switches at positions 137 and 138 match the O2 and A/F value readers
    // registered earlier, one switch per sensor.
    records.register(new AnswerRecord(new LocalizedText("O2 Sensor activity (Bank 1, Sensor 1)", "O2 Sensor activity (Bank 1, Sensor 1)"), new Description(new LocalizedText("O2 Sensor activity (Bank 1, Sensor 1)", "O2 Sensor activity (Bank 1, Sensor 1)")),
      new SwitchScaling(137, 0, StatusLabels.INSTANCE.baselinePair), false));
    records.register(new AnswerRecord(new LocalizedText("O2 Sensor activity (Bank 1, Sensor 2)", "O2 Sensor activity (Bank 1, Sensor 2)"), new Description(new LocalizedText("O2 Sensor activity (Bank 1, Sensor 2)", "O2 Sensor activity (Bank 1, Sensor 2)")),
      new SwitchScaling(137, 1, StatusLabels.INSTANCE.baselinePair), false));
    records.register(new AnswerRecord(new LocalizedText("A/F Sensor activity (Bank 1, Sensor 1)", "A/F Sensor activity (Bank 1, Sensor 1)"), new Description(new LocalizedText("A/F Sensor activity (Bank 1, Sensor 1)", "A/F Sensor activity (Bank 1, Sensor 1)")),
      new SwitchScaling(138, 0, StatusLabels.INSTANCE.baselinePair), false));
    // EnumScaling receives a stream over the map built from codes 1 and 2. Its labels are plain
    // strings rather than LocalizedText pairs, and code 0 or any code above 2 has no entry.
    records.register(new AnswerRecord(new LocalizedText("IMT valve actuator", "IMT valve actuator"), new Description(new LocalizedText("IMT valve actuator", "IMT valve actuator")),
      new EnumScaling(139, StreamUtil.toStream((ValueMap) CoreConfig.INSTANCE.locale.query(CoreConfig.ofArray(new Pair2[]{new Pair2(1, "Close"), new Pair2(2, "Open")})))), false));
    records.register(new AnswerRecord(new LocalizedText("ENG-A STOP (Mon)", "ENG-A STOP (Mon)"), new Description(new LocalizedText("ENG-A STOP (Mon)", "ENG-A STOP (Mon)")),
      new SwitchScaling(140, 0, new Pair2(new LocalizedText("Eng stop", "Eng stop"), new LocalizedText("Eng run", "Eng run"))), false));
    records.register(new AnswerRecord(new LocalizedText("ENG-A STOP (Com)", "ENG-A STOP (Com)"), new Description(new LocalizedText("ENG-A STOP (Com)", "ENG-A STOP (Com)")),
      new SwitchScaling(140, 1, new Pair2(new LocalizedText("Req", "Req"), new LocalizedText("Not Req", "Not Req"))), false));
    // OffsetScaling takes an integer factor and offset. Factor 1 and offset 0 pass the raw value
    // through, so raw 30 reads 30 °ca.
    records.register(new AnswerRecord(new LocalizedText("Target high pressure FP valve closing", "Target high pressure FP valve closing"), new Description(new LocalizedText("Target high pressure FP valve closing", "Target high pressure FP valve closing")),
      new OffsetScaling(144, new LocalizedText("°ca", "°ca"), 1, 0), false));

    // Unlike intakeAirTemperature, which reads through the table, this B variant builds its own
    // Celsius reader at position 145. The offset of −40 makes raw 0 read −40 °C and raw 120 read
    // 80 °C.
    final Pair2 intakeAirTemperatureB = ParameterCatalog.INSTANCE.intakeAirTemperatureB;
    records.register(new AnswerRecord((LocalizedText) intakeAirTemperatureB.getSecond(), new Description(intakeAirTemperatureB.getFirst()),
      new OffsetScaling(145, UnitDefs.celsius(), 1, -40), false));
    // Passes position 147 through unscaled in kPa, so raw 101 reads 101 kPa. This is the last
    // record registered.
    records.register(new AnswerRecord(new LocalizedText("Boost pressure", "Boost pressure"), new Description(new LocalizedText("Boost pressure", "Boost pressure")),
      new OffsetScaling(147, new LocalizedText("kPa", "кПа"), 1, 0), false));
  }

  /**
   * Returns the field set in the constructor, so every call yields the same Description over the
   * shared table. It is null only if called on this object before the constructor has assigned it.
   */
  @Override
  public final DataSource getDataSource() {
    return pidDataSource;
  }

}
