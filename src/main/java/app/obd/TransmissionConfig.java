/*
 * Builds the group of transmission readings once, through the static initializer, and exposes it
 * as the shared instance. The constructor makes the decoders (scaled readers, sensor specs, enum
 * tables, single-bit switches and bit lists) and keeps some of them in fields for other code. It
 * then adds an AnswerRecord for each reading to the inherited entries. Several records reuse
 * decoders from one SensorCatalog4 and labels from ParameterCatalog and shared DataPair
 * singletons. getGaugeFactory hands out a Description wrapping that same catalog.
 */
package app.obd;

public final class TransmissionConfig extends ProtocolGroup {
   /**
    * Set as the constructor's first step, which the static initializer runs once when the class
    * loads.
    */
   public static TransmissionConfig instance;
   public final SensorSpec inputShaftRpm;
   public final SensorSpec outputShaftRpm;
   public final ScaledByteReader pressureSolenoid;
   public final EnumScaling gearTable;
   public final EnumScaling odSwitch;
   public final SwitchScaling lPositionSwitch;
   public final SwitchScaling odSwitchState;
   public final SwitchScaling shiftSolenoidA;
   public final SwitchScaling shiftSolenoidB;
   public final SwitchScaling shiftSolenoidE;
   public final SwitchScaling timingSolenoid;
   public final SwitchScaling shiftSolenoidAMonitor;
   public final SwitchScaling shiftSolenoidBMonitor;
   public final SwitchScaling shiftSolenoidEMonitor;
   public final SwitchScaling timingSolenoidMonitor;
   /**
    * Made once in the constructor, so getGaugeFactory gives back the same Description on every
    * call.
    */
   public final Description items;

   public TransmissionConfig() {
      super(0);
      instance = this;
      // Both shaft speeds use factor 0.25 and offset 0.0; they differ only in the first argument
      // (0 and 2) and in how the unit label is made, through ParamFactory for input and as a plain
      // text pair for output.
      SensorSpec inputRpm = new SensorSpec(0, ParamFactory.create(UnitDefs.REVOLUTIONS, "rpm", "об/мин"), 0.25, 0.0);
      this.inputShaftRpm = inputRpm;
      SensorSpec outputRpm = new SensorSpec(2, new LocalizedText("rpm", "об/мин"), 0.25, 0.0);
      this.outputShaftRpm = outputRpm;
      // This reader is stored as pressureSolenoid and later shown under the lockup solenoid duty
      // label, while the pressure control record uses another reader at 9.
      ScaledByteReader pressure = new ScaledByteReader(10, UnitDefs.percentUnit(), 0.5, 0.0);
      this.pressureSolenoid = pressure;
      CoreConfig config = CoreConfig.instance;
      Converter locale = config.locale;
      Pair2 gearN = new Pair2(0, "N");
      Pair2 gear1 = new Pair2(1, "1");
      Pair2 gear2 = new Pair2(2, "2");
      Pair2 gear3 = new Pair2(3, "3");
      Pair2 gear4 = new Pair2(4, "4");
      Pair2 gearR = new Pair2(5, "R");
      // Fifth gear is listed at 21, not 6, so raw codes 0 to 5 cover N, 1, 2, 3, 4 and R and only
      // 21 gives "5".
      Pair2 gear5 = new Pair2(21, "5");
      // The raw codes pass through the locale converter's query, whose result is cast to
      // Enumeration and compiled with ToLabelFunction into the gear table.
      Enumeration gears = (Enumeration) locale.query(CoreConfig.ofArray(new Pair2[]{gearN, gear1, gear2, gear3, gear4, gearR, gear5}));
      EnumScaling gearScaling = new EnumScaling(17, gears.compileWith(new ToLabelFunction()));
      this.gearTable = gearScaling;
      Converter positionLocale = config.locale;
      Pair2 positionP = new Pair2(0, "P");
      Pair2 positionR = new Pair2(1, "R");
      Pair2 positionN = new Pair2(2, "N");
      Pair2 positionD = new Pair2(3, "D");
      Pair2 position5 = new Pair2(4, "5");
      Pair2 position4 = new Pair2(5, "4");
      Pair2 position3 = new Pair2(6, "3");
      Pair2 position2 = new Pair2(7, "2");
      // Selector codes run 0 to 7 as P, R, N, D, 5, 4, 3, 2, so a higher raw code means a lower
      // manual range after D.
      Enumeration positions = (Enumeration) positionLocale.query(CoreConfig.ofArray(new Pair2[]{positionP, positionR, positionN, positionD, position5, position4, position3, position2}));
      // The selector table is built through ParameterFactory at 112 and kept in the odSwitch
      // field; the selector record below reuses it.
      EnumScaling gearSource = ParameterFactory.create(112, positions);
      this.odSwitch = gearSource;
      StatusLabels switchHelper;
      // Most switches take the shared baseline pair from StatusLabels as their two state texts.
      SwitchScaling lPosition = new SwitchScaling(113, 0, (switchHelper = StatusLabels.INSTANCE).baselinePair);
      this.lPositionSwitch = lPosition;
      LocalizedText off = new LocalizedText("Off", "Off");
      LocalizedText on = new LocalizedText("On", "On");
      // Unlike the other switches, the O/D state uses its own Off/On pair; it shares 114 with the
      // 4WD Low switch, which reads bit 1 instead of 0.
      SwitchScaling odState = new SwitchScaling(114, 0, new Pair2(off, on));
      this.odSwitchState = odState;
      // The four solenoid controls share 116 and differ only in the second argument (0, 1, 4, 5);
      // the monitors repeat the same pattern at 118.
      SwitchScaling shiftA = new SwitchScaling(116, 0, switchHelper.baselinePair);
      this.shiftSolenoidA = shiftA;
      SwitchScaling shiftB = new SwitchScaling(116, 1, switchHelper.baselinePair);
      this.shiftSolenoidB = shiftB;
      SwitchScaling shiftE = new SwitchScaling(116, 4, switchHelper.baselinePair);
      this.shiftSolenoidE = shiftE;
      SwitchScaling timingSolenoid = new SwitchScaling(116, 5, switchHelper.baselinePair);
      this.timingSolenoid = timingSolenoid;
      SwitchScaling shiftAMon = new SwitchScaling(118, 0, switchHelper.baselinePair);
      this.shiftSolenoidAMonitor = shiftAMon;
      SwitchScaling shiftBMon = new SwitchScaling(118, 1, switchHelper.baselinePair);
      this.shiftSolenoidBMonitor = shiftBMon;
      SwitchScaling shiftEMon = new SwitchScaling(118, 4, switchHelper.baselinePair);
      this.shiftSolenoidEMonitor = shiftEMon;
      SwitchScaling timingMon = new SwitchScaling(118, 5, switchHelper.baselinePair);
      this.timingSolenoidMonitor = timingMon;
      // One catalog supplies the shared decoders for voltage, coolant, speed, engine speed and the
      // others, and is also what getGaugeFactory wraps.
      SensorCatalog4 catalog = new SensorCatalog4();
      this.items = new Description(catalog);
      // Each record pairs a label with that label wrapped in a Description and a decoder; false is
      // passed to every record here.
      this.entries.add(new AnswerRecord(new LocalizedText("Input shaft", "Input shaft"), new Description(new LocalizedText("Input shaft", "Input shaft")), inputRpm, false));
      this.entries.add(new AnswerRecord(new LocalizedText("Output shaft", "Output shaft"), new Description(new LocalizedText("Output shaft", "Output shaft")), outputRpm, false));
      DataPair battery = BatteryVoltage.instance;
      SensorSpec voltage = catalog.voltageValue;
      // DataPair singletons go in as (second, first), the reverse of the ParameterCatalog Pair2
      // entries, which go in as (first, second) with a cast.
      this.entries.add(new AnswerRecord(battery.second, new Description(battery.first), voltage, false));
      ParameterCatalog parameters = ParameterCatalog.INSTANCE;
      Pair2 coolantEntry = parameters.coolantTemperature;
      OffsetScaling coolant = catalog.coolantTemperature;
      this.entries.add(new AnswerRecord((LocalizedText) coolantEntry.first, new Description(coolantEntry.second), coolant, false));
      // Reads at 9 with the same 0.5 factor as the stored pressure reader at 10.
      ScaledByteReader pressureControl = new ScaledByteReader(9, UnitDefs.percentUnit(), 0.5, 0.0);
      this.entries.add(new AnswerRecord(new LocalizedText("Pressure control solenoid", "Pressure control solenoid"), new Description(new LocalizedText("Pressure control solenoid", "Pressure control solenoid")), pressureControl, false));
      Pair2 pressureEntry = parameters.lockupSolenoidDuty;
      this.entries.add(new AnswerRecord((LocalizedText) pressureEntry.first, new Description(pressureEntry.second), pressure, false));
      DataPair outputSignals = OutputSignals.instance;
      OffsetScaling speed = catalog.speedValue;
      this.entries.add(new AnswerRecord(outputSignals.second, new Description(outputSignals.first), speed, false));
      Pair2 gearEntry = parameters.gear;
      this.entries.add(new AnswerRecord((LocalizedText) gearEntry.first, new Description(gearEntry.second), gearScaling, false));
      Pair2 engineSpeedEntry = parameters.torqueConverterSlip;
      CompositeSource engineSpeedScaled = catalog.engineSpeedScaled;
      this.entries.add(new AnswerRecord((LocalizedText) engineSpeedEntry.first, new Description(engineSpeedEntry.second), engineSpeedScaled, false));
      Pair2 percentEntry = parameters.torqueConverterLockup;
      ScaledByteReader percent = catalog.percentValue;
      this.entries.add(new AnswerRecord((LocalizedText) percentEntry.first, new Description(percentEntry.second), percent, false));
      Pair2 throttleEntry = parameters.throttlePosition;
      // The factor equals 100/255, so raw 255 becomes 100 % if the reader scales as raw times
      // factor plus offset.
      ScaledByteReader throttleScaling = new ScaledByteReader(25, UnitDefs.percentUnit(), 0.39215686274509803, 0.0);
      this.entries.add(new AnswerRecord((LocalizedText) throttleEntry.first, new Description(throttleEntry.second), throttleScaling, false));
      DataPair engineRpm = EngineRpm.INSTANCE;
      SensorSpec engineSpeed = catalog.engineSpeed;
      this.entries.add(new AnswerRecord(engineRpm.second, new Description(engineRpm.first), engineSpeed, false));
      Pair2 intakeEntry = parameters.intakeAirTemperature;
      OffsetScaling intake = catalog.intakeTemperature;
      this.entries.add(new AnswerRecord((LocalizedText) intakeEntry.first, new Description(intakeEntry.second), intake, false));
      Pair2 gearPosEntry = parameters.selector;
      // The selector label is paired with the table kept in odSwitch, not with the O/D state
      // switch.
      this.entries.add(new AnswerRecord((LocalizedText) gearPosEntry.first, new Description(gearPosEntry.second), gearSource, false));
      this.entries.add(new AnswerRecord(new LocalizedText("O/D", "O/D"), new Description(new LocalizedText("O/D", "O/D")), odState, false));
      this.entries.add(new AnswerRecord(new LocalizedText("L position switch", "L position switch"), new Description(new LocalizedText("L position switch", "L position switch")), lPosition, false));
      SwitchScaling fourWdLow = new SwitchScaling(114, 1, switchHelper.baselinePair);
      this.entries.add(new AnswerRecord(new LocalizedText("4WD Low switch", "4WD Low switch"), new Description(new LocalizedText("4WD Low switch", "4WD Low switch")), fourWdLow, false));
      SwitchScaling threePosition = new SwitchScaling(115, 0, switchHelper.baselinePair);
      this.entries.add(new AnswerRecord(new LocalizedText("3 position switch", "3 position switch"), new Description(new LocalizedText("3 position switch", "3 position switch")), threePosition, false));
      this.entries.add(new AnswerRecord(new LocalizedText("Shift solenoid A control", "Shift solenoid A control"), new Description(new LocalizedText("Shift solenoid A control", "Shift solenoid A control")), shiftA, false));
      this.entries.add(new AnswerRecord(new LocalizedText("Shift solenoid B control", "Shift solenoid B control"), new Description(new LocalizedText("Shift solenoid B control", "Shift solenoid B control")), shiftB, false));
      this.entries.add(new AnswerRecord(new LocalizedText("Shift solenoid E control", "Shift solenoid E control"), new Description(new LocalizedText("Shift solenoid E control", "Shift solenoid E control")), shiftE, false));
      this.entries.add(new AnswerRecord(new LocalizedText("Timing solenoid control", "Timing solenoid control"), new Description(new LocalizedText("Timing solenoid control", "Timing solenoid control")), timingSolenoid, false));
      this.entries.add(new AnswerRecord(new LocalizedText("Shift solenoid A monitor", "Shift solenoid A monitor"), new Description(new LocalizedText("Shift solenoid A monitor", "Shift solenoid A monitor")), shiftAMon, false));
      this.entries.add(new AnswerRecord(new LocalizedText("Shift solenoid B monitor", "Shift solenoid B monitor"), new Description(new LocalizedText("Shift solenoid B monitor", "Shift solenoid B monitor")), shiftBMon, false));
      this.entries.add(new AnswerRecord(new LocalizedText("Shift solenoid E monitor", "Shift solenoid E monitor"), new Description(new LocalizedText("Shift solenoid E monitor", "Shift solenoid E monitor")), shiftEMon, false));
      this.entries.add(new AnswerRecord(new LocalizedText("Timing solenoid monitor", "Timing solenoid monitor"), new Description(new LocalizedText("Timing solenoid monitor", "Timing solenoid monitor")), timingMon, false));
      Pair2 groupEntry = parameters.solenoids;
      TextStreamOperator group = catalog.groupValue;
      this.entries.add(new AnswerRecord((LocalizedText) groupEntry.first, new Description(groupEntry.second), group, false));
      SwitchScaling acSignal = new SwitchScaling(120, 0, switchHelper.baselinePair);
      this.entries.add(new AnswerRecord(new LocalizedText("A/C signal switch", "A/C signal switch"), new Description(new LocalizedText("A/C signal switch", "A/C signal switch")), acSignal, false));
      SwitchScaling brakeSwitch = new SwitchScaling(120, 1, switchHelper.baselinePair);
      this.entries.add(new AnswerRecord(new LocalizedText("Break switch", "Break switch"), new Description(new LocalizedText("Break switch", "Break switch")), brakeSwitch, false));
      LocalizedText drive = new LocalizedText("Drive", "Drive");
      LocalizedText parkNeutral = new LocalizedText("Park/Neutral", "Park/Neutral");
      // The D range signal reads bit 2 of 125 and uses its own Drive / Park/Neutral pair as its
      // two state texts.
      SwitchScaling dRange = new SwitchScaling(125, 2, new Pair2(drive, parkNeutral));
      this.entries.add(new AnswerRecord(new LocalizedText("D range signal", "D range signal"), new Description(new LocalizedText("D range signal", "D range signal")), dRange, false));
      SwitchScaling milRequest = new SwitchScaling(126, 1, switchHelper.baselinePair);
      this.entries.add(new AnswerRecord(new LocalizedText("MIL request", "MIL request"), new Description(new LocalizedText("MIL request", "MIL request")), milRequest, false));
      // The hex number in each bit-list label is its first argument: 114 is 0x72, 116 is 0x74, 118
      // is 0x76, 120 is 0x78, 125 is 0x7D and 126 is 0x7E; bit indices are listed from high to
      // low.
      IndexedValueMapper bits72 = new IndexedValueMapper(114, CoreConfig.ofInts(new int[]{7, 6, 5, 4, 3, 2, 1}));
      NoneValue none;
      // Bit-list records take NoneValue where every other record here takes a Description.
      this.entries.add(new AnswerRecord(new LocalizedText("Bits (72)", "Bits (72)"), none = NoneValue.INSTANCE, bits72, false));
      IndexedValueMapper bits74 = new IndexedValueMapper(116, CoreConfig.ofInts(new int[]{7, 6, 4, 3, 2}));
      this.entries.add(new AnswerRecord(new LocalizedText("Bits (74)", "Bits (74)"), none, bits74, false));
      IndexedValueMapper bits76 = new IndexedValueMapper(118, CoreConfig.ofInts(new int[]{7, 6, 4, 3, 2}));
      this.entries.add(new AnswerRecord(new LocalizedText("Bits (76)", "Bits (76)"), none, bits76, false));
      IndexedValueMapper bits78 = new IndexedValueMapper(120, CoreConfig.ofInts(new int[]{7, 6, 4, 3, 2}));
      this.entries.add(new AnswerRecord(new LocalizedText("Bits (78)", "Bits (78)"), none, bits78, false));
      IndexedValueMapper bits7D = new IndexedValueMapper(125, CoreConfig.ofInts(new int[]{7, 6, 4, 3, 1, 0}));
      this.entries.add(new AnswerRecord(new LocalizedText("Bits (7D)", "Bits (7D)"), none, bits7D, false));
      IndexedValueMapper bits7E = new IndexedValueMapper(126, CoreConfig.ofInts(new int[]{7, 6, 4, 3, 2, 0}));
      this.entries.add(new AnswerRecord(new LocalizedText("Bits (7E)", "Bits (7E)"), none, bits7E, false));
   }

   @Override
   public final Option getGaugeFactory() {
      return this.items;
   }

   static {
      new TransmissionConfig();
   }
}
