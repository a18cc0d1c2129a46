/*
 * Builds an ordered parameter list for one engine unit when constructed: most entries pair a
 * bilingual label, a Description with the same text, a decoder object and false, and are appended
 * to the inherited params list. The static block constructs one object at class initialization,
 * and the constructor stores itself in instance before filling the list, so instance names the
 * most recently built catalog. Numeric readers come first, ordered by their first constructor
 * argument from 0 up to 202, followed by status entries at 215 through 233. List order is code
 * order, so moving a block moves that entry in params.
 */
package app.obd;

public final class PidCatalog3 extends AbstractAddressedRequest {
   /**
    * Reassigned by every constructor call, including the one in the static block; the assignment
    * happens before any entry is added, so anything reading it during construction sees a partly
    * filled list.
    */
   public static PidCatalog3 instance;

   static {
      // Constructing once at class initialization means that loading PidCatalog3 is enough to
      // populate instance; the object is reachable only through that assignment.
      new PidCatalog3();
   }

   public PidCatalog3() {
      // The params list filled below is inherited from AbstractAddressedRequest; the unit
      // singleton, the two fixed string codes and 112 are handed to it unchanged.
      super(EngineUnit2.INSTANCE, "33980-55P2", "33920-55P0", 112);
      instance = this;
      DataPair signal = EngineRpm.INSTANCE;
      // Predefined signals such as EngineRpm supply the label (second) and the Description source
      // (first) of a DataPair; the rpm factor 0.2500038147554742 equals 16384/65535, just over one
      // quarter.
      SensorSpec sensorSpec = new SensorSpec(0, ParamFactory.create(UnitDefs.base, "rpm", "об/мин"), 0.2500038147554742D, 0.0D);
      this.params.add(new AnswerRecord(signal.second, new Description(signal.first), sensorSpec, false));
      DataPair speedSignal = OutputSignals.instance;
      // OffsetScaling takes an integer factor and offset, unlike SensorSpec and ScaledByteReader,
      // which take doubles; here they are 1 and 0.
      OffsetScaling speedScaling = new OffsetScaling(2, new LocalizedText("km/h", "км/ч"), 1, 0);
      this.params.add(new AnswerRecord(speedSignal.second, new Description(speedSignal.first), speedScaling, false));
      // The odometer reader takes only a position, a unit and a 0.1 factor, with no offset
      // argument.
      ScaledTripleReader odometerReader = new ScaledTripleReader(3, new LocalizedText("km", "км"), 0.1D);
      RecordList paramList = this.params;
      CommonLabels labels = CommonLabels.INSTANCE;
      // Entries without a predefined signal build the label and a second, equal LocalizedText for
      // the Description, so both strings must be edited together to keep label and description in
      // step.
      LocalizedText odometerLabel = new LocalizedText("Odometer", "Odometer");
      paramList.add(new AnswerRecord(odometerLabel, new Description(new LocalizedText("Odometer", "Odometer")), odometerReader, false));
      signal = BatteryVoltage.instance;
      sensorSpec = new SensorSpec(6, new LocalizedText("V", "В"), 0.001D, 0.0D);
      this.params.add(new AnswerRecord(signal.second, new Description(signal.first), sensorSpec, false));
      ParameterCatalog catalog = ParameterCatalog.entries;
      // Pair2.second is not typed as LocalizedText, which is why this and the later catalog-based
      // entries cast it.
      Pair2 catalogPair = catalog.pedalPosition;
      // 0.39215686274509803 is exactly 100/255, the factor shared by every percent
      // ScaledByteReader in this list.
      ScaledByteReader percentReader = new ScaledByteReader(10, UnitDefs.percent(), 0.39215686274509803D, 0.0D);
      this.params.add(new AnswerRecord((LocalizedText)catalogPair.second, new Description(catalogPair.first), percentReader, false));
      // 0.0196078431372549 is exactly 5/255; both APP sensor entries use it.
      ScaledByteReader byteReader = new ScaledByteReader(11, new LocalizedText("V", "В"), 0.0196078431372549D, 0.0D);
      RecordList list = this.params;
      LocalizedText label = new LocalizedText("APP sensor 1", "APP sensor 1");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("APP sensor 1", "APP sensor 1")), byteReader, false));
      byteReader = new ScaledByteReader(12, new LocalizedText("V", "В"), 0.0196078431372549D, 0.0D);
      RecordList secondList = this.params;
      label = new LocalizedText("APP sensor 2", "APP sensor 2");
      secondList.add(new AnswerRecord(label, new Description(new LocalizedText("APP sensor 2", "APP sensor 2")), byteReader, false));
      catalogPair = catalog.coolantTemperature;
      // Temperatures built with OffsetScaling all carry offset -40; they use factor 1 except fuel
      // temperature at position 115, which uses 2.
      OffsetScaling offsetScaling = new OffsetScaling(13, UnitDefs.celsius(), 1, -40);
      this.params.add(new AnswerRecord((LocalizedText)catalogPair.second, new Description(catalogPair.first), offsetScaling, false));
      offsetScaling = new OffsetScaling(14, UnitDefs.celsius(), 1, -40);
      list = this.params;
      label = new LocalizedText("IAT-1", "IAT-1");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("IAT-1", "IAT-1")), offsetScaling, false));
      offsetScaling = new OffsetScaling(15, UnitDefs.celsius(), 1, -40);
      list = this.params;
      label = new LocalizedText("IAT-2", "IAT-2");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("IAT-2", "IAT-2")), offsetScaling, false));
      sensorSpec = new SensorSpec(16, new LocalizedText("gm/s", "г/сек"), 0.01D, 0.0D);
      list = this.params;
      label = new LocalizedText("MAF", "MAF");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("MAF", "MAF")), sensorSpec, false));
      // Barometric pressure comes from the shared catalog with OffsetScaling factor 1, whereas MAP
      // just below uses a ScaledByteReader with factor 2.0.
      catalogPair = catalog.barometricPressure;
      offsetScaling = new OffsetScaling(20, new LocalizedText("kPa", "кПа"), 1, 0);
      this.params.add(new AnswerRecord((LocalizedText)catalogPair.second, new Description(catalogPair.first), offsetScaling, false));
      byteReader = new ScaledByteReader(21, new LocalizedText("kPa", "кПа"), 2.0D, 0.0D);
      list = this.params;
      label = new LocalizedText("MAP", "MAP");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("MAP", "MAP")), byteReader, false));
      byteReader = new ScaledByteReader(34, UnitDefs.percent(), 0.39215686274509803D, 0.0D);
      list = this.params;
      label = new LocalizedText("A/F sensor heater", "A/F sensor heater");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("A/F sensor heater", "A/F sensor heater")), byteReader, false));
      byteReader = new ScaledByteReader(48, UnitDefs.percent(), 0.39215686274509803D, 0.0D);
      list = this.params;
      label = new LocalizedText("EGR-1 value opening", "EGR-1 value opening");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("EGR-1 value opening", "EGR-1 value opening")), byteReader, false));
      sensorSpec = new SensorSpec(66, new LocalizedText("kPa", "кПа"), 0.01D, 0.0D);
      list = this.params;
      label = new LocalizedText("Differential pressure", "Differential pressure");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("Differential pressure", "Differential pressure")), sensorSpec, false));
      // Temperatures built with SensorSpec also use a -40.0 offset, with factor 0.1 here and 0.02
      // for positions 198 to 202.
      sensorSpec = new SensorSpec(68, UnitDefs.celsius(), 0.1D, -40.0D);
      list = this.params;
      label = new LocalizedText("Inlet DPF EGT", "Inlet DPF EGT");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("Inlet DPF EGT", "Inlet DPF EGT")), sensorSpec, false));
      // The -6.5535 offset is half of 65535 times the 0.0002 factor (65535 × 0.0002 = 13.107).
      sensorSpec = new SensorSpec(70, new LocalizedText("hPa/m³h", "hPa/m³h"), 0.0002D, -6.5535D);
      list = this.params;
      label = new LocalizedText("DPF flow resistance", "DPF flow resistance");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("DPF flow resistance", "DPF flow resistance")), sensorSpec, false));
      offsetScaling = new OffsetScaling(73, UnitDefs.percent(), 1, 0);
      list = this.params;
      label = new LocalizedText("Soot mass", "Soot mass");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("Soot mass", "Soot mass")), offsetScaling, false));
      byteReader = new ScaledByteReader(80, UnitDefs.percent(), 0.39215686274509803D, 0.0D);
      list = this.params;
      label = new LocalizedText("Oil life", "Oil life");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("Oil life", "Oil life")), byteReader, false));
      byteReader = new ScaledByteReader(87, UnitDefs.percent(), 0.39215686274509803D, 0.0D);
      list = this.params;
      label = new LocalizedText("EGR-2 value opening", "EGR-2 value opening");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("EGR-2 value opening", "EGR-2 value opening")), byteReader, false));
      byteReader = new ScaledByteReader(94, UnitDefs.percent(), 0.39215686274509803D, 0.0D);
      list = this.params;
      label = new LocalizedText("Glow plug low voltage", "Glow plug low voltage");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("Glow plug low voltage", "Glow plug low voltage")), byteReader, false));
      // The -4096.0 offset equals -32768 × 0.125, the same offset-equals-factor-times-minus-32768
      // pattern as the fuel quantity entries, where -327.68 is -32768 × 0.01.
      sensorSpec = new SensorSpec(97, new LocalizedText("A", "А"), 0.125D, -4096.0D);
      list = this.params;
      label = new LocalizedText("Battery current", "Battery current");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("Battery current", "Battery current")), sensorSpec, false));
      offsetScaling = new OffsetScaling(99, UnitDefs.celsius(), 1, -40);
      list = this.params;
      label = new LocalizedText("Battery temperature", "Battery temperature");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("Battery temperature", "Battery temperature")), offsetScaling, false));
      // Unlike every other ScaledByteReader here, the alternator voltage reader has a nonzero
      // offset, -0.1, beside its 0.1 factor.
      byteReader = new ScaledByteReader(100, new LocalizedText("V", "В"), 0.1D, -0.1D);
      list = this.params;
      label = new LocalizedText("Commanded alternator regulated voltage", "Commanded alternator regulated voltage");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("Commanded alternator regulated voltage", "Commanded alternator regulated voltage")), byteReader, false));
      // Fuel rail pressure uses a factor of 10.0 with no offset.
      sensorSpec = new SensorSpec(113, new LocalizedText("kPa", "кПа"), 10.0D, 0.0D);
      list = this.params;
      label = new LocalizedText("Fuel rail pressure", "Fuel rail pressure");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("Fuel rail pressure", "Fuel rail pressure")), sensorSpec, false));
      offsetScaling = new OffsetScaling(115, UnitDefs.celsius(), 2, -40);
      list = this.params;
      label = new LocalizedText("Fuel temperature", "Fuel temperature");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("Fuel temperature", "Fuel temperature")), offsetScaling, false));
      byteReader = new ScaledByteReader(116, UnitDefs.percent(), 0.39215686274509803D, 0.0D);
      list = this.params;
      label = new LocalizedText("Fuel flow actuator", "Fuel flow actuator");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("Fuel flow actuator", "Fuel flow actuator")), byteReader, false));
      // Total injected fuel sits at position 124; the four per-cylinder corrections that follow
      // sit at 186, 188, 190 and 192, two apart, with the same 0.01 factor and -327.68 offset.
      sensorSpec = new SensorSpec(124, new LocalizedText("mm³/str", "mm³/str"), 0.01D, -327.68D);
      list = this.params;
      label = new LocalizedText("Total injected fuel", "Total injected fuel");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("Total injected fuel", "Total injected fuel")), sensorSpec, false));
      sensorSpec = new SensorSpec(186, new LocalizedText("mm³/str", "mm³/str"), 0.01D, -327.68D);
      list = this.params;
      label = new LocalizedText("Fuel correction Cyl#1", "Fuel correction Cyl#1");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("Fuel correction Cyl#1", "Fuel correction Cyl#1")), sensorSpec, false));
      sensorSpec = new SensorSpec(188, new LocalizedText("mm³/str", "mm³/str"), 0.01D, -327.68D);
      list = this.params;
      label = new LocalizedText("Fuel correction Cyl#2", "Fuel correction Cyl#2");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("Fuel correction Cyl#2", "Fuel correction Cyl#2")), sensorSpec, false));
      sensorSpec = new SensorSpec(190, new LocalizedText("mm³/str", "mm³/str"), 0.01D, -327.68D);
      list = this.params;
      label = new LocalizedText("Fuel correction Cyl#3", "Fuel correction Cyl#3");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("Fuel correction Cyl#3", "Fuel correction Cyl#3")), sensorSpec, false));
      sensorSpec = new SensorSpec(192, new LocalizedText("mm³/str", "mm³/str"), 0.01D, -327.68D);
      list = this.params;
      label = new LocalizedText("Fuel correction Cyl#4", "Fuel correction Cyl#4");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("Fuel correction Cyl#4", "Fuel correction Cyl#4")), sensorSpec, false));
      sensorSpec = new SensorSpec(198, UnitDefs.celsius(), 0.02D, -40.0D);
      list = this.params;
      label = new LocalizedText("Inlet catalyst gas", "Inlet catalyst gas");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("Inlet catalyst gas", "Inlet catalyst gas")), sensorSpec, false));
      sensorSpec = new SensorSpec(200, UnitDefs.celsius(), 0.02D, -40.0D);
      list = this.params;
      label = new LocalizedText("Outlet DPF gas", "Outlet DPF gas");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("Outlet DPF gas", "Outlet DPF gas")), sensorSpec, false));
      sensorSpec = new SensorSpec(202, UnitDefs.celsius(), 0.02D, -40.0D);
      list = this.params;
      label = new LocalizedText("Outlet EGR cooler gas", "Outlet EGR cooler gas");
      list.add(new AnswerRecord(label, new Description(new LocalizedText("Outlet EGR cooler gas", "Outlet EGR cooler gas")), sensorSpec, false));
      // enumBits lists 1 then 0 for the ENG A-STOP SensorRecord; the switch entries that follow
      // under position 215 use second arguments 2 to 7, which do not overlap these two.
      int[] enumBits = new int[]{1, 0};
      CommonLabels commonLabels = CommonLabels.INSTANCE;
      Converter converter = CoreConfig.instance.locale;
      StatusFactory statusFactory = StatusFactory.instance;
      // Codes 0 to 3 are each boxed and paired with a display string; a raw code outside 0 to 3
      // has no entry in the resulting table.
      Integer unregCode = 0;
      Pair2 unregPair = new Pair2(unregCode, "Unreg");
      Integer notAvailableCode = 1;
      Pair2 notAvailablePair = new Pair2(notAvailableCode, "N/A");
      Integer appliedCode = 2;
      Pair2 appliedPair = new Pair2(appliedCode, "Applied");
      Integer dashCode = 3;
      Pair2 dashPair = new Pair2(dashCode, "-");
      // The four pairs travel as one array through CoreConfig.ofArray to the locale converter,
      // whose result is cast to Enumeration before being compiled with ToLabelFunction below.
      Enumeration enumeration = (Enumeration)converter.query(CoreConfig.ofArray(new Pair2[]{unregPair, notAvailablePair, appliedPair, dashPair}));
      commonLabels.getClass();
      SensorRecord engineAutoStopSpec = new SensorRecord(215, enumBits, enumeration.compileWith(new ToLabelFunction()));
      LocalizedText engineAutoStopLabel = new LocalizedText("ENG A-STOP", "ENG A-STOP");
      RecordList engineParams = this.params;
      Description engineDescription = new Description(new LocalizedText("ENG A-STOP", "ENG A-STOP"));
      AnswerRecord engineRecord = new AnswerRecord(engineAutoStopLabel, engineDescription, engineAutoStopSpec, false);
      // Unlike every other entry, ENG A-STOP is passed with the list to ResultFactory.create
      // instead of being added directly, and the LocalizedText it returns becomes the first half
      // of applicabilityPair.
      LocalizedText appliedLabel = ResultFactory.create(engineParams, engineRecord, "Applied", "Applied");
      LocalizedText notAvailableLabel = new LocalizedText("N/A", "N/A");
      // applicabilityPair is shared by five of the position-215 switches (second arguments 2, 3,
      // 5, 6 and 7), so changing it changes the texts of all five.
      Pair2 applicabilityPair = new Pair2(appliedLabel, notAvailableLabel);
      SwitchScaling switchScaling = new SwitchScaling(215, 2, applicabilityPair);
      this.params.add(new AnswerRecord(new LocalizedText("Adaptive cruise control", "Adaptive cruise control"), new Description(new LocalizedText("Adaptive cruise control", "Adaptive cruise control")), switchScaling, false));
      switchScaling = new SwitchScaling(215, 3, applicabilityPair);
      this.params.add(new AnswerRecord(new LocalizedText("Speed limiter", "Speed limiter"), new Description(new LocalizedText("Speed limiter", "Speed limiter")), switchScaling, false));
      // Second argument 4 under position 215 uses its own pair of refrigerant names instead of the
      // applicability texts.
      switchScaling = new SwitchScaling(215, 4, new Pair2(new LocalizedText("HFC134a", "HFC134a"), new LocalizedText("HFO1234yf", "HFO1234yf")));
      this.params.add(new AnswerRecord(new LocalizedText("A/C refrigerant", "A/C refrigerant"), new Description(new LocalizedText("A/C refrigerant", "A/C refrigerant")), switchScaling, false));
      switchScaling = new SwitchScaling(215, 5, applicabilityPair);
      this.params.add(new AnswerRecord(new LocalizedText("Additional heater", "Additional heater"), new Description(new LocalizedText("Additional heater", "Additional heater")), switchScaling, false));
      switchScaling = new SwitchScaling(215, 6, applicabilityPair);
      this.params.add(new AnswerRecord(new LocalizedText("Cruise", "Cruise"), new Description(new LocalizedText("Cruise", "Cruise")), switchScaling, false));
      switchScaling = new SwitchScaling(215, 7, applicabilityPair);
      this.params.add(new AnswerRecord(new LocalizedText("A/C", "A/C"), new Description(new LocalizedText("A/C", "A/C")), switchScaling, false));
      // StatusLabels supplies two shared pairs: baselinePair for most switches below and
      // alternatePair only for the two oil pressure switches at position 223.
      StatusLabels bits = StatusLabels.INSTANCE;
      switchScaling = new SwitchScaling(217, 4, bits.baselinePair);
      this.params.add(new AnswerRecord(new LocalizedText("Additional header 1", "Additional header 1"), new Description(new LocalizedText("Additional header 1", "Additional header 1")), switchScaling, false));
      switchScaling = new SwitchScaling(217, 5, bits.baselinePair);
      this.params.add(new AnswerRecord(new LocalizedText("Additional header 2 & 3", "Additional header 2 & 3"), new Description(new LocalizedText("Additional header 2 & 3", "Additional header 2 & 3")), switchScaling, false));
      switchScaling = new SwitchScaling(219, 1, bits.baselinePair);
      this.params.add(new AnswerRecord(new LocalizedText("A/C switch", "A/C switch"), new Description(new LocalizedText("A/C switch", "A/C switch")), switchScaling, false));
      switchScaling = new SwitchScaling(219, 2, bits.baselinePair);
      this.params.add(new AnswerRecord(new LocalizedText("Blower fan", "Blower fan"), new Description(new LocalizedText("Blower fan", "Blower fan")), switchScaling, false));
      switchScaling = new SwitchScaling(223, 0, bits.alternatePair);
      this.params.add(new AnswerRecord(new LocalizedText("Oil pressure switch 1", "Oil pressure switch 1"), new Description(new LocalizedText("Oil pressure switch 1", "Oil pressure switch 1")), switchScaling, false));
      switchScaling = new SwitchScaling(223, 1, bits.alternatePair);
      this.params.add(new AnswerRecord(new LocalizedText("Oil pressure switch 2", "Oil pressure switch 2"), new Description(new LocalizedText("Oil pressure switch 2", "Oil pressure switch 2")), switchScaling, false));
      switchScaling = new SwitchScaling(227, 0, bits.baselinePair);
      this.params.add(new AnswerRecord(new LocalizedText("Brake switch", "Brake switch"), new Description(new LocalizedText("Brake switch", "Brake switch")), switchScaling, false));
      switchScaling = new SwitchScaling(229, 2, bits.baselinePair);
      this.params.add(new AnswerRecord(new LocalizedText("Cruise RES/ACC switch", "Cruise RES/ACC switch"), new Description(new LocalizedText("Cruise RES/ACC switch", "Cruise RES/ACC switch")), switchScaling, false));
      switchScaling = new SwitchScaling(229, 3, bits.baselinePair);
      this.params.add(new AnswerRecord(new LocalizedText("Cruise SET/COAST switch", "Cruise SET/COAST switch"), new Description(new LocalizedText("Cruise SET/COAST switch", "Cruise SET/COAST switch")), switchScaling, false));
      switchScaling = new SwitchScaling(229, 4, bits.baselinePair);
      this.params.add(new AnswerRecord(new LocalizedText("Cruise CANCEL switch", "Cruise CANCEL switch"), new Description(new LocalizedText("Cruise CANCEL switch", "Cruise CANCEL switch")), switchScaling, false));
      // Cruise ON/OFF gets its own Pushed/Released pair instead of baselinePair, unlike the other
      // cruise switches at position 229.
      switchScaling = new SwitchScaling(229, 5, new Pair2(new LocalizedText("Pushed", "Pushed"), new LocalizedText("Released", "Released")));
      this.params.add(new AnswerRecord(new LocalizedText("Cruise ON/OFF switch", "Cruise ON/OFF switch"), new Description(new LocalizedText("Cruise ON/OFF switch", "Cruise ON/OFF switch")), switchScaling, false));
      // MIL, at position 233, is added last and so ends the params list.
      switchScaling = new SwitchScaling(233, 0, bits.baselinePair);
      this.params.add(new AnswerRecord(new LocalizedText("MIL", "MIL"), new Description(new LocalizedText("MIL", "MIL")), switchScaling, false));
   }
}
