/*
 * A singleton catalog of parameters that the static block builds once. The constructor first makes
 * the shared readers, then fills entries with one AnswerRecord per parameter, each holding a
 * label, a description (or NoneValue) and the reader object for that parameter. Readers used in
 * more than one place are kept in public fields, and the rest are made inline. The GaugeLayout
 * built here supplies several of the readers and is also what getGaugeFactory returns, wrapped in
 * rootSource.
 */
package app.obd;

public final class PidCatalog4 extends ProtocolGroup {
   public static PidCatalog4 INSTANCE;
   public final EnumScaling gearMap;
   public final OffsetScaling inputShaftSensor;
   public final OffsetScaling outputShaftSensor;
   public final ScaledByteReader vehicleSpeed;
   public final SwitchScaling odSwitch;
   public final EnumScaling shiftPosition;
   public final SwitchScaling solenoidAControl;
   public final SwitchScaling solenoidBControl;
   public final SwitchScaling solenoidEControl;
   public final SwitchScaling tccSolenoidControl;
   public final SwitchScaling timingSolenoidControl;
   public final SwitchScaling solenoidAMonitor;
   public final SwitchScaling solenoidBMonitor;
   public final SwitchScaling solenoidEMonitor;
   public final SwitchScaling timingSolenoidMonitor;
   public final SwitchScaling tccSolenoidMonitor;
   public final Description tccMonitorWrapper;
   public final Description rootSource;

   @Override
   public final Option getGaugeFactory() {
      // Returns the Description that wraps the constructor's GaugeLayout, the same layout that
      // supplies the layout readers in entries.
      return this.rootSource;
   }

   static {
      new PidCatalog4();
   }

   public PidCatalog4() {
      super(1);
      // INSTANCE is set before anything else is built, so any code that reads INSTANCE while the
      // rest of the constructor runs sees this object.
      INSTANCE = this;
      CoreConfig config = CoreConfig.instance;
      Converter converter = config.locale;
      // Pairs numbers with gear labels: 21 is paired with "5" and 5 with "R", so the numbers are
      // not gear counts. The list goes through config.locale's query and is then cast to
      // Enumeration.
      Enumeration gears = (Enumeration)converter.query(CoreConfig.ofArray(new Pair2[]{new Pair2(0, "N"), new Pair2(1, "1"), new Pair2(2, "2"), new Pair2(3, "3"), new Pair2(4, "4"), new Pair2(5, "R"), new Pair2(21, "5")}));
      // Reading CommonLabels.INSTANCE makes that class initialize first; getClass would throw
      // NullPointerException if the field were null.
      CommonLabels.INSTANCE.getClass();
      // ToLabelFunction turns each label string into a LocalizedText with the same text in both
      // slots, so the gear letters read the same in every language.
      this.gearMap = new EnumScaling(7, gears.compileWith(new ToLabelFunction()));
      // The second slot holds the Russian text. The input shaft gets this unit through
      // ParamFactory, while the output shaft builds a LocalizedText from the same two strings
      // directly.
      LocalizedText rpmUnit = ParamFactory.create(UnitDefs.INSTANCE, "rpm", "об/мин");
      this.inputShaftSensor = new OffsetScaling(10, rpmUnit, 50, 0);
      this.outputShaftSensor = new OffsetScaling(11, new LocalizedText("rpm", "об/мин"), 50, 0);
      // Uses the percent unit with factor 0.5 and offset 0; entries lists this reader under
      // catalog.lockupSolenoidDuty.
      this.vehicleSpeed = new ScaledByteReader(19, UnitDefs.percent(), 0.5D, 0.0D);
      // odSwitch and shiftPosition both take 45 as their first argument; odSwitch's pair puts Off
      // first and On second.
      this.odSwitch = new SwitchScaling(45, 1, new Pair2(new LocalizedText("Off", "Off"), new LocalizedText("On", "On")));
      Converter shiftConverter = config.locale;
      // Selector labels start at 2, running from 2 for P to 7 for L, with 6 paired with "2".
      Pair2[] shiftLabels = new Pair2[]{new Pair2(2, "P"), new Pair2(3, "R"), new Pair2(4, "N"), new Pair2(5, "D"), new Pair2(6, "2"), new Pair2(7, "L")};
      Enumeration shiftGears = (Enumeration)shiftConverter.query(CoreConfig.ofArray(shiftLabels));
      ParameterFactory.instance.getClass();
      this.shiftPosition = ParameterFactory.create(45, shiftGears);
      BitSwitchHelper.instance.getClass();
      StatusLabels statusLabels = StatusLabels.INSTANCE;
      // Control and monitor readers use the same second arguments for each solenoid (0 for A, 1
      // for B, 3 for E, 4 for TCC, 7 for timing) and differ only in 46 against 47; all of them use
      // baselinePair.
      this.solenoidAControl = new SwitchScaling(46, 0, statusLabels.baselinePair);
      this.solenoidBControl = new SwitchScaling(46, 1, statusLabels.baselinePair);
      this.solenoidEControl = new SwitchScaling(46, 3, statusLabels.baselinePair);
      this.tccSolenoidControl = new SwitchScaling(46, 4, statusLabels.baselinePair);
      this.timingSolenoidControl = new SwitchScaling(46, 7, statusLabels.baselinePair);
      this.solenoidAMonitor = new SwitchScaling(47, 0, statusLabels.baselinePair);
      this.solenoidBMonitor = new SwitchScaling(47, 1, statusLabels.baselinePair);
      this.solenoidEMonitor = new SwitchScaling(47, 3, statusLabels.baselinePair);
      this.timingSolenoidMonitor = new SwitchScaling(47, 7, statusLabels.baselinePair);
      this.tccSolenoidMonitor = new SwitchScaling(47, 4, statusLabels.baselinePair);
      // Holds the TCC monitor reader inside a Description, the Option type that has a value.
      this.tccMonitorWrapper = new Description(this.tccSolenoidMonitor);
      GaugeLayout layout = new GaugeLayout();
      // The layout supplies several readers used below, such as percentReading, rpmReading and solenoidStates, so
      // it must exist before the entries are added.
      this.rootSource = new Description(layout);
      // prepare runs after rootSource is set and before the first entry is added.
      this.prepare();
      ParameterCatalog catalog = ParameterCatalog.instance;
      // The label is the pair's first element, cast to LocalizedText, and the description wraps
      // the second element; every entry in this constructor passes false as the last argument.
      this.entries.add(new AnswerRecord((LocalizedText)catalog.gear.first, new Description(catalog.gear.second), this.gearMap, false));
      this.entries.add(new AnswerRecord((LocalizedText)catalog.torqueConverterLockup.first, new Description(catalog.torqueConverterLockup.second), layout.percentReading, false));
      // OutputSignals, BatteryVoltage and EngineRpm keep the label in second and the description
      // text in first, the reverse of the ParameterCatalog pairs.
      this.entries.add(new AnswerRecord(OutputSignals.instance.second, new Description(OutputSignals.instance.first), layout.speedReading, false));
      this.entries.add(new AnswerRecord(BatteryVoltage.instance.second, new Description(BatteryVoltage.instance.first), layout.voltageReading, false));
      this.entries.add(new AnswerRecord((LocalizedText)catalog.coolantTemperature.first, new Description(catalog.coolantTemperature.second), layout.temperatureReading, false));
      this.entries.add(new AnswerRecord(EngineRpm.INSTANCE.second, new Description(EngineRpm.INSTANCE.first), layout.rpmReading, false));
      this.entries.add(new AnswerRecord((LocalizedText)catalog.atFluidTemperature.first, new Description(catalog.atFluidTemperature.second), layout.secondTemperatureReading, false));
      // Ignition advance uses factor 0.5 with offset -64 on 38 and the degrees unit; this reader
      // is made inline because nothing else here holds it.
      this.entries.add(new AnswerRecord((LocalizedText)catalog.ignitionAdvance.first, new Description(catalog.ignitionAdvance.second), new ScaledByteReader(38, UnitDefs.degrees(), 0.5D, -64.0D), false));
      // Entries without a catalog pair repeat the same English text in both LocalizedText slots,
      // for the label and the description alike.
      this.entries
         .add(
            new AnswerRecord(
               new LocalizedText("Intake manifold absolute pressure", "Intake manifold absolute pressure"),
               new Description(new LocalizedText("Intake manifold absolute pressure", "Intake manifold absolute pressure")),
               new OffsetScaling(39, new LocalizedText("kPa", "кПа"), 1, 0),
               false
            )
         );
      // 0.39215686274509803 equals 100/255, so 255 times this factor comes to 100 on the percent
      // unit.
      this.entries
         .add(
            new AnswerRecord(
               new LocalizedText("Calculated load value", "Calculated load value"),
               new Description(new LocalizedText("Calculated load value", "Calculated load value")),
               new ScaledByteReader(40, UnitDefs.percent(), 0.39215686274509803D, 0.0D),
               false
            )
         );
      // Factor 1 with offset -40; the temperatures taken from the layout use temperatureReading
      // and secondTemperatureReading instead.
      this.entries
         .add(
            new AnswerRecord(
               (LocalizedText)catalog.intakeAirTemperature.first,
               new Description(catalog.intakeAirTemperature.second),
               new OffsetScaling(41, UnitDefs.celsius(), 1, -40),
               false
            )
         );
      // Shares the kPa text with the manifold pressure row above, but uses a ScaledByteReader with
      // factor 0.5 in place of an OffsetScaling with factor 1.
      this.entries
         .add(
            new AnswerRecord(
               new LocalizedText("Barometric pressure", "Barometric pressure"),
               new Description(new LocalizedText("Barometric pressure", "Barometric pressure")),
               new ScaledByteReader(42, new LocalizedText("kPa", "кПа"), 0.5D, 0.0D),
               false
            )
         );
      // The O/D row reuses odSwitch, the same reader object held in the public field.
      this.entries.add(new AnswerRecord(new LocalizedText("O/D", "O/D"), new Description(new LocalizedText("O/D", "O/D")), this.odSwitch, false));
      this.entries.add(new AnswerRecord((LocalizedText)catalog.selector.first, new Description(catalog.selector.second), this.shiftPosition, false));
      this.entries
         .add(
            new AnswerRecord((LocalizedText)catalog.lockupSolenoidDuty.first, new Description(catalog.lockupSolenoidDuty.second), this.vehicleSpeed, false)
         );
      // Torque converter slip reads from layout.rpmGauge, not from the input and output shaft
      // readers listed next.
      this.entries.add(new AnswerRecord((LocalizedText)catalog.torqueConverterSlip.first, new Description(catalog.torqueConverterSlip.second), layout.rpmGauge, false));
      this.entries
         .add(
            new AnswerRecord(
               new LocalizedText("Input shaft", "Input shaft"),
               new Description(new LocalizedText("Input shaft", "Input shaft")),
               this.inputShaftSensor,
               false
            )
         );
      this.entries
         .add(
            new AnswerRecord(
               new LocalizedText("Output shaft", "Output shaft"),
               new Description(new LocalizedText("Output shaft", "Output shaft")),
               this.outputShaftSensor,
               false
            )
         );
      // The solenoid rows reuse the public fields in the order control A, B, E, TCC, timing, then
      // monitor A, B, E, TCC, timing.
      this.entries
         .add(
            new AnswerRecord(
               new LocalizedText("Shift solenoid A (control)", "Shift solenoid A (control)"),
               new Description(new LocalizedText("Shift solenoid A (control)", "Shift solenoid A (control)")),
               this.solenoidAControl,
               false
            )
         );
      this.entries
         .add(
            new AnswerRecord(
               new LocalizedText("Shift solenoid B (control)", "Shift solenoid B (control)"),
               new Description(new LocalizedText("Shift solenoid B (control)", "Shift solenoid B (control)")),
               this.solenoidBControl,
               false
            )
         );
      this.entries
         .add(
            new AnswerRecord(
               new LocalizedText("Shift solenoid E (control)", "Shift solenoid E (control)"),
               new Description(new LocalizedText("Shift solenoid E (control)", "Shift solenoid E (control)")),
               this.solenoidEControl,
               false
            )
         );
      this.entries
         .add(
            new AnswerRecord(
               new LocalizedText("TCC solenoid (control)", "TCC solenoid (control)"),
               new Description(new LocalizedText("TCC solenoid (control)", "TCC solenoid (control)")),
               this.tccSolenoidControl,
               false
            )
         );
      this.entries
         .add(
            new AnswerRecord(
               new LocalizedText("Timing solenoid (control)", "Timing solenoid (control)"),
               new Description(new LocalizedText("Timing solenoid (control)", "Timing solenoid (control)")),
               this.timingSolenoidControl,
               false
            )
         );
      this.entries
         .add(
            new AnswerRecord(
               new LocalizedText("Shift solenoid A (monitor)", "Shift solenoid A (monitor)"),
               new Description(new LocalizedText("Shift solenoid A (monitor)", "Shift solenoid A (monitor)")),
               this.solenoidAMonitor,
               false
            )
         );
      this.entries
         .add(
            new AnswerRecord(
               new LocalizedText("Shift solenoid B (monitor)", "Shift solenoid B (monitor)"),
               new Description(new LocalizedText("Shift solenoid B (monitor)", "Shift solenoid B (monitor)")),
               this.solenoidBMonitor,
               false
            )
         );
      this.entries
         .add(
            new AnswerRecord(
               new LocalizedText("Shift solenoid E (monitor)", "Shift solenoid E (monitor)"),
               new Description(new LocalizedText("Shift solenoid E (monitor)", "Shift solenoid E (monitor)")),
               this.solenoidEMonitor,
               false
            )
         );
      this.entries
         .add(
            new AnswerRecord(
               new LocalizedText("TCC solenoid (monitor)", "TCC solenoid (monitor)"),
               new Description(new LocalizedText("TCC solenoid (monitor)", "TCC solenoid (monitor)")),
               this.tccSolenoidMonitor,
               false
            )
         );
      this.entries
         .add(
            new AnswerRecord(
               new LocalizedText("Timing solenoid (monitor)", "Timing solenoid (monitor)"),
               new Description(new LocalizedText("Timing solenoid (monitor)", "Timing solenoid (monitor)")),
               this.timingSolenoidMonitor,
               false
            )
         );
      // catalog.solenoids reads from layout.solenoidStates rather than from the per-solenoid
      // fields above.
      this.entries.add(new AnswerRecord((LocalizedText)catalog.solenoids.first, new Description(catalog.solenoids.second), layout.solenoidStates, false));
      // The rows on 48 differ by their second argument (0, 1, 2, 5, 6, 7); only the mode switch
      // has its own Power/Normal pair, and only coolant signal-2 uses lowHighPair.
      this.entries
         .add(
            new AnswerRecord(
               new LocalizedText("Mode select switch", "Mode select switch"),
               new Description(new LocalizedText("Mode select switch", "Mode select switch")),
               new SwitchScaling(48, 0, new Pair2(new LocalizedText("Power", "Power"), new LocalizedText("Normal", "Normal"))),
               false
            )
         );
      this.entries.add(new AnswerRecord(new LocalizedText("4WD Low switch", "4WD Low switch"), new Description(new LocalizedText("4WD Low switch", "4WD Low switch")), new SwitchScaling(48, 1, statusLabels.baselinePair), false));
      this.entries.add(new AnswerRecord(new LocalizedText("D-range signal", "D-range signal"), new Description(new LocalizedText("D-range signal", "D-range signal")), new SwitchScaling(48, 2, statusLabels.baselinePair), false));
      this.entries
         .add(
            new AnswerRecord(
               new LocalizedText("Engine coolant temp. signal-2", "Engine coolant temp. signal-2"),
               new Description(new LocalizedText("Engine coolant temp. signal-2", "Engine coolant temp. signal-2")),
               new SwitchScaling(48, 5, statusLabels.lowHighPair),
               false
            )
         );
      this.entries.add(new AnswerRecord(new LocalizedText("A/C switch", "A/C switch"), new Description(new LocalizedText("A/C switch", "A/C switch")), new SwitchScaling(48, 6, statusLabels.baselinePair), false));
      this.entries.add(new AnswerRecord(new LocalizedText("Brake switch", "Brake switch"), new Description(new LocalizedText("Brake switch", "Brake switch")), new SwitchScaling(48, 7, statusLabels.baselinePair), false));
      NoneValue none = NoneValue.instance;
      // The Bits rows have NoneValue in place of a description. Each label's hex matches its first
      // argument (0x2D = 45, 0x2E = 46, 0x2F = 47, 0x30 = 48), and the int lists are passed to
      // IndexedValueMapper.
      this.entries.add(new AnswerRecord(new LocalizedText("Bits (2D)", "Bits (2D)"), none, new IndexedValueMapper(45, CoreConfig.ofInts(new int[]{0})), false));
      this.entries.add(new AnswerRecord(new LocalizedText("Bits (2E)", "Bits (2E)"), none, new IndexedValueMapper(46, CoreConfig.ofInts(new int[]{6, 5, 2})), false));
      this.entries.add(new AnswerRecord(new LocalizedText("Bits (2F)", "Bits (2F)"), none, new IndexedValueMapper(47, CoreConfig.ofInts(new int[]{6, 5, 2})), false));
      this.entries.add(new AnswerRecord(new LocalizedText("Bits (30)", "Bits (30)"), none, new IndexedValueMapper(48, CoreConfig.ofInts(new int[]{4, 3})), false));
   }
}
