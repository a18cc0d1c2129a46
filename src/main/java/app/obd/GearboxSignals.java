/*
 * Builds the table of transmission readings for one ProtocolGroup. The constructor first creates
 * the scaling objects that decode raw response fields. It then adds one AnswerRecord per reading
 * to the inherited answers collection, pairing a localized name and a Description with the scaling
 * that decodes it. Some scalings are kept in public fields so they can be reached directly as well
 * as through answers. Several readings come from an AssistDataSet created in the constructor, and
 * the same set backs signalSet, which getGaugeFactory returns.
 */
package app.obd;


/**
 * Gearbox data
 */
public final class GearboxSignals extends ProtocolGroup {

  /**
   * Assigned by the constructor, so once class initialization has run it refers to the object
   * built there; any later construction overwrites it.
   */
  public static GearboxSignals instance;

  /**
   * Shift Solenoid B monitor
   */
  public final SwitchScaling shiftSolenoidBMonitor;

  /**
   * Shift Solenoid A monitor
   */
  public final SwitchScaling shiftSolenoidAMonitor;

  /**
   * Shift Solenoid B control
   */
  public final SwitchScaling shiftSolenoidBControl;

  /**
   * Shift Solenoid A control
   */
  public final SwitchScaling shiftSolenoidAControl;

  /**
   * Vehicle Speed
   */
  public final OffsetScaling vehicleSpeed;

  /**
   * Gear Selector (Monitor)
   */
  public final EnumScaling gearSelectorStateMonitor;

  /**
   * Gear Selector (Current State)
   */
  public final EnumScaling gearSelectorState;

  /**
   * Accelerator position (actual)
   */
  public final ScaledByteReader throttlePositionScale;

  /**
   * Output shaft speed
   */
  public final SensorSpec turbineSpeedScale;

  /**
   * Input shaft speed
   */
  public final SensorSpec engineSpeedScale;

  /**
   * Signal set
   */
  public final Description signalSet;

  static {
    // Runs the constructor during class initialization; the object is reachable only through
    // instance, which the constructor assigns.
    new GearboxSignals();
  }

  @Override
  public final Option getGaugeFactory() {
    // Returns the Description wrapping the same AssistDataSet whose members are added to answers
    // below.
    return this.signalSet;
  }

  /**
   * The fields passed to answers further down (the two shaft speeds, throttlePositionScale, both
   * gear scalings and the four solenoid switches) must be assigned before the answers.add calls
   * that read them, since they are blank finals.
   */
  public GearboxSignals() {
    super(5);

    // From here on instance points at this object, even while the remaining fields are still being
    // set.
    GearboxSignals.instance = this;

    // Both shaft speeds pass factor .25 and offset 0. This one takes its unit label from
    // ParamFactory, while turbineSpeedScale builds a plain LocalizedText with the same rpm
    // strings.
    this.engineSpeedScale = new SensorSpec(
      0x00,
      ParamFactory.create(UnitDefs.DEFAULT, "rpm", "об/мин"),
      .25,
      0.
    );

    this.turbineSpeedScale = new SensorSpec(
      0x02,
      new LocalizedText("rpm", "об/мин"),
      .25,
      .0
    );

    // 100D / 255. is about 0.3922, and 255 times that factor is 100, so a full-scale byte lands on
    // 100.
    this.throttlePositionScale = new ScaledByteReader(
      0x32,
      UnitDefs.celsius(),
      100D / 255.,
      0.
    );

    // Raw codes 0 to 11, 13 and 14 have labels, and code 12 has none. The localized lookup result
    // is cast to Enumeration and compiled with ToLabelFunction, whereas the monitor below wraps
    // its lookup with ValueSetOf.of instead.
    this.gearSelectorState = new EnumScaling(
      0x51,
      ((Enumeration) CoreConfig.instance.locale.query(
        CoreConfig.ofArray(
          new Pair2[]{
            new Pair2(0, "In progress"),
            new Pair2(1, "1"),
            new Pair2(2, "2"),
            new Pair2(3, "3"),
            new Pair2(4, "4"),
            new Pair2(5, "5"),
            new Pair2(6, "6"),
            new Pair2(7, "7"),
            new Pair2(8, "R"),
            new Pair2(9, "N"),
            new Pair2(10, "P"),
            new Pair2(11, "D"),
            new Pair2(13, "S"),
            new Pair2(14, "Manual")
          }
        )
      )).compileWith(new ToLabelFunction())
    );

    // Same code list as the current-state scaling minus 10 (P), 13 (S) and 14 (Manual), read from
    // 0x52 instead of 0x51.
    this.gearSelectorStateMonitor = new EnumScaling(
      0x52,
      ValueSetOf.of(CoreConfig.instance.locale.query(
        CoreConfig.ofArray(
          new Pair2[]{
            new Pair2(0, "In progress"),
            new Pair2(1, "1"),
            new Pair2(2, "2"),
            new Pair2(3, "3"),
            new Pair2(4, "4"),
            new Pair2(5, "5"),
            new Pair2(6, "6"),
            new Pair2(7, "7"),
            new Pair2(8, "R"),
            new Pair2(9, "N"),
            new Pair2(11, "D")
          }
        )
      ))
    );

    // Takes its unit label from SpeedUnit.instance, while the engine-module speed answer further
    // down has a fixed km/h label; both use factor 1 and offset 0.
    this.vehicleSpeed = new OffsetScaling(
      0x53,
      SpeedUnit.instance.getUnitLabel(),
      1,
      0
    );

    // Control switches share first argument 0x76 and monitor switches 0x77; within each, second
    // argument 0 is solenoid A and 1 is solenoid B, all labelled with baselinePair.
    this.shiftSolenoidAControl = new SwitchScaling(0x76, 0, StatusLabels.INSTANCE.baselinePair);
    this.shiftSolenoidBControl = new SwitchScaling(0x76, 1, StatusLabels.INSTANCE.baselinePair);
    this.shiftSolenoidAMonitor = new SwitchScaling(0x77, 0, StatusLabels.INSTANCE.baselinePair);
    this.shiftSolenoidBMonitor = new SwitchScaling(0x77, 1, StatusLabels.INSTANCE.baselinePair);

    // One AssistDataSet backs both signalSet and the signals.* answers below, so both describe the
    // same objects.
    AssistDataSet signals = new AssistDataSet();
    this.signalSet = new Description(signals);

    // Records are added in this sequence, and every one passes false as the last argument. Most
    // inline entries repeat one English string in both LocalizedText slots, for the name and for
    // the Description.
    this.answers.add(
      new AnswerRecord(new LocalizedText("Input shaft", "Input shaft"), new Description(new LocalizedText("Input shaft", "Input shaft")), this.engineSpeedScale, false));

    this.answers.add(
      new AnswerRecord(new LocalizedText("Output shaft", "Output shaft"), new Description(new LocalizedText("Output shaft", "Output shaft")), this.turbineSpeedScale, false));

    // Catalog entries are pairs: first is cast to LocalizedText for the name and second is wrapped
    // in a Description, while the reading is a member of signals, the set that signalSet also
    // wraps.
    this.answers.add(
      new AnswerRecord((LocalizedText) ParameterCatalog.INSTANCE.shafts.first, new Description(ParameterCatalog.INSTANCE.shafts.second), signals.stateMachine, false));

    this.answers.add(
      new AnswerRecord((LocalizedText) ParameterCatalog.INSTANCE.coolantTemperature.first, new Description(ParameterCatalog.INSTANCE.coolantTemperature.second), signals.speedGauge, false));

    // BatteryVoltage.instance is used the other way round from the catalog pairs: second supplies
    // the name and first goes into the Description, as with EngineRpm and OutputSignals below.
    this.answers.add(
      new AnswerRecord(BatteryVoltage.instance.second, new Description(BatteryVoltage.instance.first), signals.torqueMain, false));

    // Selector position sensors use factor 1. / 1000. = 0.001 with unit V, read from first
    // arguments 0x07 and 0x09.
    this.answers.add(
      new AnswerRecord(new LocalizedText("Selector Position Sensor #1", "Selector Position Sensor #1"), new Description(new LocalizedText("Selector Position Sensor #1", "Selector Position Sensor #1")), new SensorSpec(0x07, new LocalizedText("V", "В"), 1. / 1000., 0.), false));

    this.answers.add(
      new AnswerRecord(new LocalizedText("Selector Position Sensor #2", "Selector Position Sensor #2"), new Description(new LocalizedText("Selector Position Sensor #2", "Selector Position Sensor #2")), new SensorSpec(0x09, new LocalizedText("V", "В"), 1. / 1000., 0.), false));

    // Each solenoid current reading uses a SensorSpec with unit mA, factor 1 and offset 0.
    this.answers.add(
      new AnswerRecord(new LocalizedText("Line pressure solenoid control", "Line pressure solenoid control"), new Description(new LocalizedText("Line pressure solenoid control", "Line pressure solenoid control")), new SensorSpec(0x10, new LocalizedText("mA", "мА"), 1., 0.), false));

    this.answers.add(
      new AnswerRecord(new LocalizedText("Shift solenoid A control", "Shift solenoid A control"), new Description(new LocalizedText("Shift solenoid A control", "Shift solenoid A control")), new SensorSpec(0x12, new LocalizedText("mA", "мА"), 1., 0.), false));

    this.answers.add(
      new AnswerRecord(new LocalizedText("Shift solenoid B control", "Shift solenoid B control"), new Description(new LocalizedText("Shift solenoid B control", "Shift solenoid B control")), new SensorSpec(0x14, new LocalizedText("mA", "мА"), 1., 0.), false));

    this.answers.add(
      new AnswerRecord(new LocalizedText("Shift solenoid C control", "Shift solenoid C control"), new Description(new LocalizedText("Shift solenoid C control", "Shift solenoid C control")), new SensorSpec(0x16, new LocalizedText("mA", "мА"), 1., 0.), false));

    this.answers.add(
      new AnswerRecord(new LocalizedText("Shift solenoid D control", "Shift solenoid D control"), new Description(new LocalizedText("Shift solenoid D control", "Shift solenoid D control")), new SensorSpec(0x19, new LocalizedText("mA", "мА"), 1., 0.), false));

    this.answers.add(
      new AnswerRecord(new LocalizedText("TCC solenoid control", "TCC solenoid control"), new Description(new LocalizedText("TCC solenoid control", "TCC solenoid control")), new SensorSpec(0x1B, new LocalizedText("mA", "мА"), 1., 0.), false));

    // Uses a ScaledByteReader with factor .5 instead of the SensorSpec used by its neighbours.
    this.answers.add(
      new AnswerRecord(new LocalizedText("Electro magnetic oil pump solenoid duty", "Electro magnetic oil pump solenoid duty"), new Description(new LocalizedText("Electro magnetic oil pump solenoid duty", "Electro magnetic oil pump solenoid duty")), new ScaledByteReader(0x1F, UnitDefs.celsius(), .5, 0.), false));

    // Each monitor's first argument is its control counterpart plus 0x10, for example line
    // pressure 0x10 becomes 0x20 and TCC 0x1B becomes 0x2B.
    this.answers.add(
      new AnswerRecord(new LocalizedText("Line pressure solenoid monitor", "Line pressure solenoid monitor"), new Description(new LocalizedText("Line pressure solenoid monitor", "Line pressure solenoid monitor")), new SensorSpec(0x20, new LocalizedText("mA", "мА"), 1., 0.), false));

    this.answers.add(
      new AnswerRecord(new LocalizedText("Shift solenoid A monitor", "Shift solenoid A monitor"), new Description(new LocalizedText("Shift solenoid A monitor", "Shift solenoid A monitor")), new SensorSpec(0x22, new LocalizedText("mA", "мА"), 1., 0.), false));

    this.answers.add(
      new AnswerRecord(new LocalizedText("Shift solenoid B monitor", "Shift solenoid B monitor"), new Description(new LocalizedText("Shift solenoid B monitor", "Shift solenoid B monitor")), new SensorSpec(0x24, new LocalizedText("mA", "мА"), 1., 0.), false));

    this.answers.add(
      new AnswerRecord(new LocalizedText("Shift solenoid C monitor", "Shift solenoid C monitor"), new Description(new LocalizedText("Shift solenoid C monitor", "Shift solenoid C monitor")), new SensorSpec(0x26, new LocalizedText("mA", "мА"), 1., 0.), false));

    this.answers.add(
      new AnswerRecord(new LocalizedText("Shift solenoid D monitor", "Shift solenoid D monitor"), new Description(new LocalizedText("Shift solenoid D monitor", "Shift solenoid D monitor")), new SensorSpec(0x29, new LocalizedText("mA", "мА"), 1., 0.), false));

    this.answers.add(
      new AnswerRecord(new LocalizedText("TCC solenoid monitor", "TCC solenoid monitor"), new Description(new LocalizedText("TCC solenoid monitor", "TCC solenoid monitor")), new SensorSpec(0x2B, new LocalizedText("mA", "мА"), 1., 0.), false));

    // Name and Description come from the EngineRpm pair in reversed order; the reading is
    // signals.torqueSub.
    this.answers.add(
      new AnswerRecord(EngineRpm.INSTANCE.second, new Description(EngineRpm.INSTANCE.first), signals.torqueSub, false));

    // Reuses the field built earlier; the effective position that follows is a separate reader at
    // 0x33 with the same 100/255 factor.
    this.answers.add(
      new AnswerRecord(new LocalizedText("Accelerator position (actual)", "Accelerator position (actual)"), new Description(new LocalizedText("Accelerator position (actual)", "Accelerator position (actual)")), this.throttlePositionScale, false));

    this.answers.add(
      new AnswerRecord(new LocalizedText("Accelerator position (effective)", "Accelerator position (effective)"), new Description(new LocalizedText("Accelerator position (effective)", "Accelerator position (effective)")), new ScaledByteReader(0x33, UnitDefs.celsius(), 100D / 255., 0.), false));

    this.answers.add(
      new AnswerRecord((LocalizedText) ParameterCatalog.instance.throttlePosition.first, new Description(ParameterCatalog.instance.throttlePosition.second), signals.assistStatus, false));

    // Both gear records take their name from a catalog gear pair, read through instance and
    // INSTANCE respectively, and differ in the EnumScaling they pass (0x51 current state, 0x52
    // monitor).
    this.answers.add(new AnswerRecord((LocalizedText) ParameterCatalog.instance.gear.first, new Description(ParameterCatalog.instance.gear.second), this.gearSelectorState, false));
    this.answers.add(new AnswerRecord((LocalizedText) ParameterCatalog.INSTANCE.gear.first, new Description(ParameterCatalog.INSTANCE.gear.second), this.gearSelectorStateMonitor, false));

    this.answers.add(new AnswerRecord((LocalizedText) ParameterCatalog.instance.selector.first, new Description(ParameterCatalog.instance.selector.second), signals.modeSelector, false));
    this.answers.add(new AnswerRecord((LocalizedText) ParameterCatalog.INSTANCE.torqueConverterLockup.first, new Description(ParameterCatalog.INSTANCE.torqueConverterLockup.second), signals.assistMode, false));
    // Four states, 0 to 3, at 0x56, built inline with the same locale lookup and ValueSetOf
    // wrapping as the gear monitor.
    this.answers.add(
      new AnswerRecord(new LocalizedText("Neutral control mode", "Neutral control mode"), new Description(new LocalizedText("Neutral control mode", "Neutral control mode")), new EnumScaling(
        0x56, ValueSetOf.of(CoreConfig.instance.locale.query(CoreConfig.ofArray(new Pair2[]{
        new Pair2(0, "Not active"),
        new Pair2(1, "Entering"),
        new Pair2(2, "Active"),
        new Pair2(3, "Exiting")
      })))
      ), false));

    this.answers.add(new AnswerRecord((LocalizedText) ParameterCatalog.INSTANCE.torqueConverterSlip.first, new Description(ParameterCatalog.INSTANCE.torqueConverterSlip.second), signals.motorVoltage, false));

    // This record reads signals.vehicleSpeed, not the vehicleSpeed field of this class.
    this.answers.add(new AnswerRecord(OutputSignals.instance.second, new Description(OutputSignals.instance.first), signals.vehicleSpeed, false));

    this.answers.add(new AnswerRecord(new LocalizedText("Vehicle speed (Engine CM)", "Vehicle speed (Engine CM)"), new Description(new LocalizedText("Vehicle speed (Engine CM)", "Vehicle speed (Engine CM)")), new OffsetScaling(
      0x6B,
      new LocalizedText("km/h", "км/ч"),
      1,
      0
    ), false));

    // Paddle switches: 0x72 and 0x74 each carry up at second argument 4 and down at 5.
    this.answers.add(new AnswerRecord(new LocalizedText("Paddle up switch", "Paddle up switch"), new Description(new LocalizedText("Paddle up switch", "Paddle up switch")), new SwitchScaling(
      0x72, 4, StatusLabels.INSTANCE.baselinePair
    ), false));

    this.answers.add(new AnswerRecord(new LocalizedText("Paddle down switch", "Paddle down switch"), new Description(new LocalizedText("Paddle down switch", "Paddle down switch")), new SwitchScaling(
      0x72, 5, StatusLabels.INSTANCE.baselinePair
    ), false));

    this.answers.add(new AnswerRecord(new LocalizedText("Paddle up switch monitor", "Paddle up switch monitor"), new Description(new LocalizedText("Paddle up switch monitor", "Paddle up switch monitor")), new SwitchScaling(
      0x74, 4, StatusLabels.INSTANCE.baselinePair
    ), false));

    this.answers.add(new AnswerRecord(new LocalizedText("Paddle down switch monitor", "Paddle down switch monitor"), new Description(new LocalizedText("Paddle down switch monitor", "Paddle down switch monitor")), new SwitchScaling(
      0x74, 5, StatusLabels.INSTANCE.baselinePair
    ), false));

    // These reuse the solenoid switch fields under the same names as the mA records added earlier,
    // so two records carry each of these four names and differ only in the scaling passed.
    this.answers.add(new AnswerRecord(new LocalizedText("Shift solenoid A control", "Shift solenoid A control"), new Description(new LocalizedText("Shift solenoid A control", "Shift solenoid A control")), this.shiftSolenoidAControl, false));
    this.answers.add(new AnswerRecord(new LocalizedText("Shift solenoid B control", "Shift solenoid B control"), new Description(new LocalizedText("Shift solenoid B control", "Shift solenoid B control")), this.shiftSolenoidBControl, false));
    this.answers.add(new AnswerRecord(new LocalizedText("Shift solenoid A monitor", "Shift solenoid A monitor"), new Description(new LocalizedText("Shift solenoid A monitor", "Shift solenoid A monitor")), this.shiftSolenoidAMonitor, false));
    this.answers.add(new AnswerRecord(new LocalizedText("Shift solenoid B monitor", "Shift solenoid B monitor"), new Description(new LocalizedText("Shift solenoid B monitor", "Shift solenoid B monitor")), this.shiftSolenoidBMonitor, false));

    this.answers.add(new AnswerRecord((LocalizedText) ParameterCatalog.INSTANCE.solenoids.first, new Description(ParameterCatalog.INSTANCE.solenoids.second), signals.faultChannel, false));

    // Unlike the other switches here, this one supplies its own Inhibit and Permit labels instead
    // of baselinePair.
    this.answers.add(
      new AnswerRecord(new LocalizedText("Neutral control inhibit", "Neutral control inhibit"), new Description(new LocalizedText("Neutral control inhibit", "Neutral control inhibit")), new SwitchScaling(0x78, 2, new Pair2(
        new LocalizedText("Inhibit", "Inhibit"),
        new LocalizedText("Permit", "Permit")
      )), false));
    // 0x78 carries three switches in this list, at second arguments 2, 3 and 4.
    this.answers.add(
      new AnswerRecord(new LocalizedText("Brake switch", "Brake switch"), new Description(new LocalizedText("Brake switch", "Brake switch")), new SwitchScaling(0x78, 3, StatusLabels.INSTANCE.baselinePair), false));
    this.answers.add(new AnswerRecord(new LocalizedText("A/C signal", "A/C signal"), new Description(new LocalizedText("A/C signal", "A/C signal")), new SwitchScaling(0x78, 4, StatusLabels.INSTANCE.baselinePair), false));
    // 0x7B is used at second arguments 0 and 4, and 0x7D at 4 and 5.
    this.answers.add(new AnswerRecord(new LocalizedText("Transaxle warning light", "Transaxle warning light"), new Description(new LocalizedText("Transaxle warning light", "Transaxle warning light")), new SwitchScaling(0x7B, 0, StatusLabels.INSTANCE.baselinePair), false));
    this.answers.add(new AnswerRecord(new LocalizedText("MIL request", "MIL request"), new Description(new LocalizedText("MIL request", "MIL request")), new SwitchScaling(0x7B, 4, StatusLabels.INSTANCE.baselinePair), false));
    this.answers.add(new AnswerRecord(new LocalizedText("Start lock output", "Start lock output"), new Description(new LocalizedText("Start lock output", "Start lock output")), new SwitchScaling(0x7D, 4, StatusLabels.INSTANCE.baselinePair), false));
    this.answers.add(new AnswerRecord(new LocalizedText("Reverse lamp output", "Reverse lamp output"), new Description(new LocalizedText("Reverse lamp output", "Reverse lamp output")), new SwitchScaling(0x7D, 5, StatusLabels.INSTANCE.baselinePair), false));
  }
}
