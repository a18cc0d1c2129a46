/*
 * Builds a fixed, ordered list of transmission readouts. The constructor creates decoders
 * (enumeration tables, scaled byte readers, single-bit switches and bit-list mappers), then
 * appends one AnswerRecord per readout to the inherited entries list, pairing a label and a
 * description slot with a decoder. Some decoders are also published as fields so other code can
 * use them directly, while others live only inside their entry. The static initializer creates the
 * object, which stores itself in instance, and getGaugeFactory hands out the Description wrapping
 * the GaugeProfile whose parameters many entries reuse. Entry order is the order of the add calls.
 */
package app.obd;

public final class TransmissionTestList extends ProtocolGroup {
   public static TransmissionTestList instance;

   /**
    * Wraps the GaugeProfile created in the constructor; the same profile supplies decoders such as
    * fuel, voltage and rpm to the entries.
    */
   public final Description testList;

   /**
    * Enumeration decoder on 17, built from the N, 1 to 4, R, 5 table; its entry is labelled by
    * catalog.gear.
    */
   public final EnumScaling speedSensorItem;

   /**
    * Both rpm fields use factor 0.25 and offset 0; rpmInputItem builds its unit text through
    * ParamFactory.create with UnitDefs.rpm, while rpmOutputItem uses a plain LocalizedText.
    */
   public final SensorSpec rpmInputItem;

   public final SensorSpec rpmOutputItem;

   /**
    * Reader on 10 with factor 0.5; its entry is labelled by catalog.lockupSolenoidDuty.
    */
   public final ScaledByteReader solenoidCurrentItem;

   /**
    * Enumeration decoder on 112 mapping codes 0 to 7 onto P, R, N, D, 5, 4, 3, 2; it is shown
    * under catalog.selector.
    */
   public final EnumScaling gearRangeItem;

   /**
    * Reads bit 0 of 114 and is labelled through trueFalsePair rather than baselinePair like the
    * other switches.
    */
   public final SwitchScaling forcedFourPositionSwitch;

   /**
    * The six shift solenoid fields read bits 0, 1 and 4: the control fields read 116 and the
    * monitor fields read 118.
    */
   public final SwitchScaling shiftSolenoidBControl;

   public final SwitchScaling shiftSolenoidEControl;

   public final SwitchScaling shiftSolenoidAMonitor;

   public final SwitchScaling shiftSolenoidBMonitor;

   public final SwitchScaling shiftSolenoidEMonitor;

   public final SwitchScaling shiftSolenoidAControl;

   static {
      new TransmissionTestList();
   }

   public TransmissionTestList() {
      super(0);
      // Assigned first, so instance already points at this object while the rest of the
      // constructor runs.
      instance = this;
      Converter locale = CoreConfig.INSTANCE.locale;
      // Codes are not contiguous: 0 to 5 map to N, 1, 2, 3, 4, R and 21 maps to 5, so code 5
      // yields R while 21 yields 5.
      Pair2[] gearPositions = new Pair2[]{new Pair2(0, "N"), new Pair2(1, "1"), new Pair2(2, "2"), new Pair2(3, "3"), new Pair2(4, "4"),
              new Pair2(5, "R"), new Pair2(21, "5")};
      // The pairs go through locale.query to become an Enumeration, and EnumScaling on 17 receives
      // its compileWith result, built with ToLabelFunction.
      EnumScaling speedSensor = new EnumScaling(17, ((Enumeration)locale.query(CoreConfig.ofArray(gearPositions))).compileWith(new ToLabelFunction(
      )));
      this.speedSensorItem = speedSensor;
      SensorSpec rpmInput = new SensorSpec(0, ParamFactory.create(UnitDefs.rpm, "rpm", "об/мин"), (double)0.25F, (double)0.0F);
      this.rpmInputItem = rpmInput;
      SensorSpec rpmOutput = new SensorSpec(2, new LocalizedText("rpm", "об/мин"), (double)0.25F, (double)0.0F);
      this.rpmOutputItem = rpmOutput;
      ScaledByteReader solenoidCurrent = new ScaledByteReader(10, UnitDefs.unitless(), (double)0.5F, (double)0.0F);
      this.solenoidCurrentItem = solenoidCurrent;
      // Re-read before the second table; it is the same CoreConfig.INSTANCE.locale field as above.
      locale = CoreConfig.INSTANCE.locale;
      Pair2[] rangePositions = new Pair2[]{new Pair2(0, "P"), new Pair2(1, "R"), new Pair2(2, "N"), new Pair2(3, "D"), new Pair2(4, "5"),
              new Pair2(5, "4"), new Pair2(6, "3"), new Pair2(7, "2")};
      // Unlike the first table, this one is turned into a decoder by ParameterFactory.create
      // instead of compileWith.
      EnumScaling gearRange = ParameterFactory.create(112, (Enumeration)locale.query(CoreConfig.ofArray(rangePositions)));
      this.gearRangeItem = gearRange;
      StatusLabels bits = StatusLabels.INSTANCE;
      SwitchScaling forcedFourPosition = new SwitchScaling(114, (int) 0, bits.trueFalsePair);
      this.forcedFourPositionSwitch = forcedFourPosition;
      // switchItem is reused throughout; each object is stored in its field before the variable is
      // overwritten, so every field keeps its own decoder.
      SwitchScaling switchItem = new SwitchScaling(116, (int) 0, bits.baselinePair);
      this.shiftSolenoidAControl = switchItem;
      switchItem = new SwitchScaling(116, (int) 1, bits.baselinePair);
      this.shiftSolenoidBControl = switchItem;
      switchItem = new SwitchScaling(116, (int) 4, bits.baselinePair);
      this.shiftSolenoidEControl = switchItem;
      switchItem = new SwitchScaling(118, (int) 0, bits.baselinePair);
      this.shiftSolenoidAMonitor = switchItem;
      switchItem = new SwitchScaling(118, (int) 1, bits.baselinePair);
      this.shiftSolenoidBMonitor = switchItem;
      switchItem = new SwitchScaling(118, (int) 4, bits.baselinePair);
      this.shiftSolenoidEMonitor = switchItem;
      // One shared profile: its members fuel, voltage, temperature, speedSensor, rpmSensor,
      // speedometer, rpm, temperatureSensor, lambda and parameterSet become the decoders of
      // entries below.
      GaugeProfile specs = new GaugeProfile();
      this.testList = new Description(specs);
      // The two shaft entries carry their own labels and reuse the rpm decoders built above, so
      // rpmInputItem and rpmOutputItem are the same objects these entries hold.
      this.entries.add(new AnswerRecord(new LocalizedText("Input shaft", "Input shaft"), new Description(new LocalizedText("Input shaft", "Input shaft")), rpmInput, false));
      this.entries.add(new AnswerRecord(new LocalizedText("Output shaft", "Output shaft"), new Description(new LocalizedText("Output shaft", "Output shaft")), rpmOutput, false));
      ParameterCatalog catalog = ParameterCatalog.catalog;
      Pair2 inputShaft = catalog.shafts;
      // Catalog pairs supply the label in first, cast to LocalizedText, and the description source
      // in second; here catalog.shafts is paired with specs.fuel, whatever the local variable is
      // called.
      this.entries.add(new AnswerRecord((LocalizedText)inputShaft.first, new Description(inputShaft.second), specs.fuel, false));
      DataPair batteryVoltage = BatteryVoltage.INSTANCE;
      // DataPair order is the reverse of the catalog pairs: second is the label and first the
      // description, as also for OutputSignals and EngineRpm.
      this.entries.add(new AnswerRecord(batteryVoltage.second, new Description(batteryVoltage.first), specs.voltage, false));
      Pair2 outputShaft = catalog.coolantTemperature;
      this.entries.add(new AnswerRecord((LocalizedText)outputShaft.first, new Description(outputShaft.second), specs.temperature, false));
      // The readers on 9, 10, 11 and 12 all use factor 0.5; only the one on 10 is kept in a field,
      // and the others exist only inside their entries.
      ScaledByteReader solenoidReader = new ScaledByteReader(9, UnitDefs.unitless(), (double)0.5F, (double)0.0F);
      this.entries.add(
              new AnswerRecord(
                      new LocalizedText("Pressure control solenoid A", "Pressure control solenoid A"),
                      new Description(new LocalizedText("Pressure control solenoid A", "Pressure control solenoid A")),
                      solenoidReader,
                      false
              )
      );
      Pair2 pressureSolenoidA = catalog.lockupSolenoidDuty;
      this.entries.add(new AnswerRecord((LocalizedText)pressureSolenoidA.first, new Description(pressureSolenoidA.second), solenoidCurrent, false));
      // solenoidReader is rebound, so the entry for A keeps the reader on 9 while B gets the one
      // on 11.
      solenoidReader = new ScaledByteReader(11, UnitDefs.unitless(), (double)0.5F, (double)0.0F);
      this.entries.add(
              new AnswerRecord(
                      new LocalizedText("Pressure control solenoid B", "Pressure control solenoid B"),
                      new Description(new LocalizedText("Pressure control solenoid B", "Pressure control solenoid B")),
                      solenoidReader,
                      false
              )
      );
      solenoidReader = new ScaledByteReader(12, UnitDefs.unitless(), (double)0.5F, (double)0.0F);
      this.entries.add(
              new AnswerRecord(
                      new LocalizedText("Pressure control solenoid C", "Pressure control solenoid C"),
                      new Description(new LocalizedText("Pressure control solenoid C", "Pressure control solenoid C")),
                      solenoidReader,
                      false
              )
      );
      DataPair outputSignals = OutputSignals.instance;
      this.entries.add(new AnswerRecord(outputSignals.second, new Description(outputSignals.first), specs.speedSensor, false));
      Pair2 gearPosition = catalog.gear;
      // catalog.gear is added here with speedSensor and again below with
      // specs.lambda, so two entries carry the same label.
      this.entries.add(new AnswerRecord((LocalizedText)gearPosition.first, new Description(gearPosition.second), speedSensor, false));
      Pair2 gearRangeSelector = catalog.torqueConverterSlip;
      this.entries.add(
              new AnswerRecord(
                      (LocalizedText)gearRangeSelector.first,
                      new Description(gearRangeSelector.second),
                      specs.rpmSensor,
                      false
              )
      );
      Pair2 torqueConverter = catalog.torqueConverterLockup;
      this.entries.add(new AnswerRecord((LocalizedText)torqueConverter.first, new Description(torqueConverter.second), specs.speedometer, false));
      Pair2 gearRangeEntry = catalog.throttlePosition;
      // The factor equals 100/255, so a raw 255 times it gives 100 and a raw 128 gives about 50.2.
      ScaledByteReader gearRangeReader = new ScaledByteReader(25, UnitDefs.unitless(), 0.39215686274509803, (double)0.0F);
      this.entries.add(
              new AnswerRecord(
                      (LocalizedText)gearRangeEntry.first,
                      new Description(gearRangeEntry.second),
                      gearRangeReader,
                      false
              )
      );
      DataPair engineRpm = EngineRpm.INSTANCE;
      this.entries.add(new AnswerRecord(engineRpm.second, new Description(engineRpm.first), specs.rpm, false));
      Pair2 lockup = catalog.intakeAirTemperature;
      this.entries.add(new AnswerRecord((LocalizedText)lockup.first, new Description(lockup.second), specs.temperatureSensor, false));
      Pair2 lockupClutch = catalog.selector;
      this.entries.add(new AnswerRecord((LocalizedText)lockupClutch.first, new Description(lockupClutch.second), gearRange, false));
      this.entries.add(
              new AnswerRecord(
                      new LocalizedText("Forced 4 Position (O/D OFF)", "Forced 4 Position (O/D OFF)"),
                      new Description(new LocalizedText("Forced 4 Position (O/D OFF)", "Forced 4 Position (O/D OFF)")),
                      forcedFourPosition,
                      false
              )
      );
      gearPosition = catalog.gear;
      this.entries.add(new AnswerRecord((LocalizedText)gearPosition.first, new Description(gearPosition.second), specs.lambda, false));
      // Reads bit 1 of the same 114 byte as the forced-four switch, but is labelled through
      // baselinePair and is not kept in a field.
      switchItem = new SwitchScaling(114, (int) 1, bits.baselinePair);
      this.entries.add(
              new AnswerRecord(
                      new LocalizedText("4WD Low switch", "4WD Low switch"),
                      new Description(new LocalizedText("4WD Low switch", "4WD Low switch")),
                      switchItem,
                      false
              )
      );
      // These six entries hold the same objects as the shift solenoid fields, in A, B, E order for
      // the controls and then for the monitors.
      this.entries.add(
              new AnswerRecord(
                      new LocalizedText("Shift solenoid A control", "Shift solenoid A control"),
                      new Description(new LocalizedText("Shift solenoid A control", "Shift solenoid A control")),
                      this.shiftSolenoidAControl,
                      false
              )
      );
      this.entries.add(
              new AnswerRecord(
                      new LocalizedText("Shift solenoid B control", "Shift solenoid B control"),
                      new Description(new LocalizedText("Shift solenoid B control", "Shift solenoid B control")),
                      this.shiftSolenoidBControl,
                      false
              )
      );
      this.entries.add(
              new AnswerRecord(
                      new LocalizedText("Shift solenoid E control", "Shift solenoid E control"),
                      new Description(new LocalizedText("Shift solenoid E control", "Shift solenoid E control")),
                      this.shiftSolenoidEControl,
                      false
              )
      );
      this.entries.add(
              new AnswerRecord(
                      new LocalizedText("Shift solenoid A monitor", "Shift solenoid A monitor"),
                      new Description(new LocalizedText("Shift solenoid A monitor", "Shift solenoid A monitor")),
                      this.shiftSolenoidAMonitor,
                      false
              )
      );
      this.entries.add(
              new AnswerRecord(
                      new LocalizedText("Shift solenoid B monitor", "Shift solenoid B monitor"),
                      new Description(new LocalizedText("Shift solenoid B monitor", "Shift solenoid B monitor")),
                      this.shiftSolenoidBMonitor,
                      false
              )
      );
      this.entries.add(
              new AnswerRecord(
                      new LocalizedText("Shift solenoid E monitor", "Shift solenoid E monitor"),
                      new Description(new LocalizedText("Shift solenoid E monitor", "Shift solenoid E monitor")),
                      this.shiftSolenoidEMonitor,
                      false
              )
      );
      // catalog.solenoids is paired with specs.parameterSet from the shared profile.
      Pair2 acSignal = catalog.solenoids;
      this.entries.add(
              new AnswerRecord(
                      (LocalizedText)acSignal.first,
                      new Description(acSignal.second),
                      specs.parameterSet,
                      false
              )
      );
      // Bits 0 and 1 of 120 feed the A/C signal and Break switch entries.
      switchItem = new SwitchScaling(120, (int) 0, bits.baselinePair);
      this.entries.add(
              new AnswerRecord(
                      new LocalizedText("A/C signal switch", "A/C signal switch"),
                      new Description(new LocalizedText("A/C signal switch", "A/C signal switch")),
                      switchItem,
                      false
              )
      );
      switchItem = new SwitchScaling(120, (int) 1, bits.baselinePair);
      this.entries.add(
              new AnswerRecord(
                      new LocalizedText("Break switch", "Break switch"),
                      new Description(new LocalizedText("Break switch", "Break switch")),
                      switchItem,
                      false
              )
      );
      LocalizedText drive = new LocalizedText("Drive", "Drive");
      LocalizedText parkNeutral = new LocalizedText("Park/Neutral", "Park/Neutral");
      // The only switch with a custom label pair, Drive and Park/Neutral, instead of a
      // StatusLabels pair; it reads bit 2 of 125.
      switchItem = new SwitchScaling(125, (int) 2, new Pair2(drive, parkNeutral));
      this.entries.add(
              new AnswerRecord(
                      new LocalizedText("D range signal", "D range signal"),
                      new Description(new LocalizedText("D range signal", "D range signal")),
                      switchItem,
                      false
              )
      );
      // MIL request reads bit 1 of 126.
      switchItem = new SwitchScaling(126, (int) 1, bits.baselinePair);
      this.entries.add(
              new AnswerRecord(
                      new LocalizedText("MIL request", "MIL request"),
                      new Description(new LocalizedText("MIL request", "MIL request")),
                      switchItem,
                      false
              )
      );
      // raw bit views of the status bytes, without description
      IndexedValueMapper bitMapper = new IndexedValueMapper(114, CoreConfig.ofInts(new int[]{7, 6, 5, 4, 3, 2, 1}));
      // One shared NoneValue fills the description slot of all six bit entries.
      NoneValue noDescription = NoneValue.INSTANCE;
      // Each label is the mapper's first argument in hexadecimal: 114 is 0x72, 116 is 0x74, 118 is
      // 0x76, 120 is 0x78, 125 is 0x7D and 126 is 0x7E.
      this.entries.add(new AnswerRecord(new LocalizedText("Bits (72)", "Bits (72)"), noDescription, bitMapper, false));
      // Bit lists are given from high to low and vary per byte; here 5, 1 and 0 are absent, while
      // the list for 114 has every bit except 0.
      bitMapper = new IndexedValueMapper(116, CoreConfig.ofInts(new int[]{7, 6, 4, 3, 2}));
      this.entries.add(new AnswerRecord(new LocalizedText("Bits (74)", "Bits (74)"), noDescription, bitMapper, false));
      bitMapper = new IndexedValueMapper(118, CoreConfig.ofInts(new int[]{7, 6, 4, 3, 2}));
      this.entries.add(new AnswerRecord(new LocalizedText("Bits (76)", "Bits (76)"), noDescription, bitMapper, false));
      bitMapper = new IndexedValueMapper(120, CoreConfig.ofInts(new int[]{7, 6, 4, 3, 2}));
      this.entries.add(new AnswerRecord(new LocalizedText("Bits (78)", "Bits (78)"), noDescription, bitMapper, false));
      // For 125 the list skips bit 2, which the D range signal entry reads, and for 126 it skips
      // bit 1, which MIL request reads.
      bitMapper = new IndexedValueMapper(125, CoreConfig.ofInts(new int[]{7, 6, 4, 3, 1, 0}));
      this.entries.add(new AnswerRecord(new LocalizedText("Bits (7D)", "Bits (7D)"), noDescription, bitMapper, false));
      bitMapper = new IndexedValueMapper(126, CoreConfig.ofInts(new int[]{7, 6, 4, 3, 2, 0}));
      this.entries.add(new AnswerRecord(new LocalizedText("Bits (7E)", "Bits (7E)"), noDescription, bitMapper, false));
   }

   /**
    * Returns the Description built once in the constructor, so every call yields the same object.
    */
   @Override
   public final Option getGaugeFactory() {
      return this.testList;
   }
}
