/*
 * Fixed catalogue of sensor readings held as a ProtocolGroup. The constructor appends one
 * AnswerRecord per sensor to the inherited entries list, in the order written. Each record holds a
 * long LocalizedText label, a Description holding the short label, a reader and the flag false.
 * Each reader is built from an int index, a unit and, for most, two doubles, in the same order as
 * SensorSpec's index, name, scale and offset. The class initializer builds the instance, and the
 * constructor publishes it through INSTANCE before any entry is appended.
 */
package app.obd;

public final class SensorCatalog2 extends ProtocolGroup {
   public static SensorCatalog2 INSTANCE;

   public SensorCatalog2() {
      super(2);
      // INSTANCE is assigned before prepare and before the appends, so code reaching it during
      // construction sees the catalogue before its entries are added.
      INSTANCE = this;
      // prepare is called before the first append.
      this.prepare();

      // Indices rise from 8 to 35 with gaps, each used once. Only this first entry builds its volt
      // unit through ParamFactory.create; the other volt units are plain LocalizedText pairs. The
      // four sensor voltages share one scale and a zero offset.
      ScaledByteReader mainThrottle = new ScaledByteReader(8, ParamFactory.create(UnitDefs.INSTANCE, "V", "\u0412"), 0.0196078431372549D, 0.0D);
      // The local is the same list as the field that the later appends use.
      RecordList entries = this.entries;
      CommonLabels commonLabels = CommonLabels.INSTANCE;
      entries.append(new AnswerRecord(new LocalizedText("Main throttle sensor", "Main throttle sensor"),
              new Description(new LocalizedText("Main throttle sensor", "Main throttle sensor")), mainThrottle, false));
      ScaledByteReader assistThrottle = new ScaledByteReader(9, new LocalizedText("V", "\u0412"), 0.0196078431372549D, 0.0D);
      this.entries.append(new AnswerRecord(new LocalizedText("Assist. throttle sensor", "Assist. throttle sensor"),
              new Description(new LocalizedText("Assist. throttle sensor", "Assist. throttle sensor")), assistThrottle, false));
      ScaledByteReader mainAccelerator = new ScaledByteReader(10, new LocalizedText("V", "\u0412"), 0.0196078431372549D, 0.0D);
      this.entries.append(new AnswerRecord(new LocalizedText("Main accelerator sensor", "Main accelerator sensor"),
              new Description(new LocalizedText("Main accelerator sensor", "Main accelerator sensor")), mainAccelerator, false));
      ScaledByteReader assistAccelerator = new ScaledByteReader(11, new LocalizedText("V", "\u0412"), 0.0196078431372549D, 0.0D);
      this.entries.append(new AnswerRecord(new LocalizedText("Assist. accelerator sensor", "Assist. accelerator sensor"),
              new Description(new LocalizedText("Assist. accelerator sensor", "Assist. accelerator sensor")), assistAccelerator, false));
      // Every percentage entry (indices 12, 13, 26 and 27) uses this same scale with offset 0.
      ScaledByteReader acceleratorPosition = new ScaledByteReader(12, UnitDefs.percent(), 0.39215686274509803D, 0.0D);
      this.entries.append(new AnswerRecord(new LocalizedText("Accelerator position", "Accelerator position"),
              new Description(new LocalizedText("Accelerator position", "Accelerator position")), acceleratorPosition, false));
      ScaledByteReader throttleTarget = new ScaledByteReader(13, UnitDefs.percent(), 0.39215686274509803D, 0.0D);
      this.entries.append(new AnswerRecord(new LocalizedText("Throttle target position", "Throttle target position"),
              new Description(new LocalizedText("Throttle target position", "Throttle target position")), throttleTarget, false));
      StatusFactory statusFactory = StatusFactory.instance;
      LocalizedText vvtShort = LocalizedTextFactory.create("VVT diff", "VVT diff", CoreConfig.instance);
      LocalizedText vvtLong = new LocalizedText("VVT difference (target-actual)", "VVT difference (target-actual)");
      // VVT is the only entry whose Description holds a short label (vvtShort, built through
      // LocalizedTextFactory) that differs from its long label. Its offset of -45.0 is one of four
      // negative offsets, along with refrigerant pressure and the two A/F sensors.
      ScaledByteReader vvtDiff = new ScaledByteReader(19, UnitDefs.degrees(), 0.35294117647058826D, -45.0D);
      this.entries.append(new AnswerRecord(vvtLong, new Description(vvtShort), vvtDiff, false));
      // Refrigerant pressure has the largest scale, 40.0, and the largest negative offset,
      // -2000.0.
      ScaledByteReader refrigerant = new ScaledByteReader(22, new LocalizedText("kPa", "\u043a\u041f\u0430"), 40.0D, -2000.0D);
      this.entries.append(new AnswerRecord(new LocalizedText("Refrigerant pressure", "Refrigerant pressure"),
              new Description(new LocalizedText("Refrigerant pressure", "Refrigerant pressure")), refrigerant, false));
      ScaledByteReader consumption = new ScaledByteReader(25, new LocalizedText("A", "\u0410"), 0.5D, 0.0D);
      this.entries.append(new AnswerRecord(new LocalizedText("Consumption current", "Consumption current"),
              new Description(new LocalizedText("Consumption current", "Consumption current")), consumption, false));
      ScaledByteReader generatorDuty = new ScaledByteReader(26, UnitDefs.percent(), 0.39215686274509803D, 0.0D);
      this.entries.append(new AnswerRecord(new LocalizedText("Generator control duty", "Generator control duty"),
              new Description(new LocalizedText("Generator control duty", "Generator control duty")), generatorDuty, false));
      ScaledByteReader generatorFieldDuty = new ScaledByteReader(27, UnitDefs.percent(), 0.39215686274509803D, 0.0D);
      this.entries.append(new AnswerRecord(new LocalizedText("Generator field monitor duty", "Generator field monitor duty"),
              new Description(new LocalizedText("Generator field monitor duty", "Generator field monitor duty")), generatorFieldDuty, false));
      // Both A/F entries use SensorSpec instead of ScaledByteReader; SensorSpec decodes through a
      // TwoByteReader built from the same index and keeps scale and offset as product fields.
      SensorSpec airFuelBank1 = new SensorSpec(29, new LocalizedText("mA", "\u043c\u0410"), 0.00390625D, -128.0D);
      this.entries.append(new AnswerRecord(new LocalizedText("A/F sensor (Bank 1, Sensor 1)", "A/F sensor (Bank 1, Sensor 1)"),
              new Description(new LocalizedText("A/F sensor (Bank 1, Sensor 1)", "A/F sensor (Bank 1, Sensor 1)")), airFuelBank1, false));
      // This scale is exactly four times the one used by the sensor voltages at indices 8 to 11.
      ScaledByteReader throttleMotorVoltage = new ScaledByteReader(32, new LocalizedText("V", "\u0412"), 0.0784313725490196D, 0.0D);
      this.entries.append(new AnswerRecord(new LocalizedText("Throttle motor power voltage", "Throttle motor power voltage"),
              new Description(new LocalizedText("Throttle motor power voltage", "Throttle motor power voltage")), throttleMotorVoltage, false));
      SensorSpec airFuelBank2 = new SensorSpec(33, new LocalizedText("mA", "\u043c\u0410"), 0.00390625D, -128.0D);
      this.entries.append(new AnswerRecord(new LocalizedText("A/F sensor (Bank 2, Sensor 1)", "A/F sensor (Bank 2, Sensor 1)"),
              new Description(new LocalizedText("A/F sensor (Bank 2, Sensor 1)", "A/F sensor (Bank 2, Sensor 1)")), airFuelBank2, false));
      BitSwitchHelper.instance.getClass();
      // The relay signal is the only entry read with SwitchScaling, built from index 35, the value
      // 3 and StatusLabels.INSTANCE.baselinePair.
      SwitchScaling relaySignal = new SwitchScaling(35, 3, StatusLabels.INSTANCE.baselinePair);
      this.entries.append(new AnswerRecord(new LocalizedText("Throttle motor relay signal", "Throttle motor relay signal"),
              new Description(new LocalizedText("Throttle motor relay signal", "Throttle motor relay signal")), relaySignal, false));
   }

   static {
      // Runs once when the class initializes, leaving the instance reachable through INSTANCE.
      new SensorCatalog2();
   }
}
