/*
 * Singleton ProtocolGroup with group code 0xA0 that lists the live-data parameters it can decode,
 * each as an AnswerRecord of a label, a description and a SensorSpec. The static initializer
 * builds it once, and the constructor publishes it in instance before adding the entries in order.
 * Some labels come from shared pairs in ParameterCatalog, BatteryVoltage and OutputSignals, whose
 * second element is the label and first the description; the rest are built inline with the same
 * English text for both languages.
 */
package app.obd;

public final class ObdParameterCatalog extends ProtocolGroup {
   public static ObdParameterCatalog instance;

   static {
      new ObdParameterCatalog();
   }

   public ObdParameterCatalog() {
      super(0xA0);
      ObdParameterCatalog.instance = this;
      // The rpm unit comes from UnitDefs with an English and a Cyrillic label; other inline units
      // pass both language forms to LocalizedText directly.
      SensorSpec idleScaling = new SensorSpec(2, ParamFactory.create(UnitDefs.INSTANCE, "rpm", "\u043e\u0431/\u043c\u0438\u043d"), 0.25, 0.0);
      this.parameters.add(new AnswerRecord(new LocalizedText("Desired idle speed", "Desired idle speed"),
            new Description(new LocalizedText("Desired idle speed", "Desired idle speed")), idleScaling, false));

      ParameterCatalog catalog = ParameterCatalog.instance;
      Pair2 speed = catalog.throttlePosition;
      // 0.0015259021896696422 equals 100/65535, so 65535 times it is exactly 100 for the percent
      // unit.
      SensorSpec speedScaling = new SensorSpec(4, UnitDefs.percent(), 0.0015259021896696422, 0.0);
      this.parameters.add(new AnswerRecord((LocalizedText) speed.second, new Description(speed.first), speedScaling, false));
      Pair2 temp = catalog.coolantTemperature;
      // Coolant and fuel temperature share the factor 0.1, the offset -273.0 and the Celsius unit.
      SensorSpec tempScaling = new SensorSpec(8, UnitDefs.celsius(), 0.1, -273.0);
      this.parameters.add(new AnswerRecord((LocalizedText) temp.second, new Description(temp.first), tempScaling, false));
      DataPair batVolt = BatteryVoltage.instance;
      SensorSpec voltScaling = new SensorSpec(12, new LocalizedText("V", "\u0412"), 0.001, 0.0);
      this.parameters.add(new AnswerRecord(batVolt.second, new Description(batVolt.first), voltScaling, false));
      SensorSpec fuelTempScaling = new SensorSpec(10, UnitDefs.celsius(), 0.1, -273.0);
      this.parameters.add(new AnswerRecord(new LocalizedText("Fuel temp.", "Fuel temp."),
            new Description(new LocalizedText("Fuel temp.", "Fuel temp.")), fuelTempScaling, false));
      Pair2 pressure1 = catalog.barometricPressure;
      SensorSpec kpaScaling = new SensorSpec(14, new LocalizedText("kPa", "\u043a\u041f\u0430"), 0.1, 0.0);
      this.parameters.add(new AnswerRecord((LocalizedText) pressure1.second, new Description(pressure1.first), kpaScaling, false));
      // barometricPressure is listed a second time with the same first argument 14, now in mmHg;
      // 0.7500615613030001 is the kPa factor 0.1 times about 7.5006, the number of mmHg in one
      // kPa.
      Pair2 baro = catalog.barometricPressure;
      SensorSpec mmHgScaling = new SensorSpec(14, new LocalizedText("mmHg", "\u043c\u043c \u0440\u0442.\u0441\u0442."), 0.7500615613030001, 0.0);
      this.parameters.add(new AnswerRecord((LocalizedText) baro.second, new Description(baro.first), mmHgScaling, false));
      Pair2 map = catalog.absolutePressure;
      SensorSpec mbarScaling = new SensorSpec(16, new LocalizedText("mbar", "\u043c\u0431\u0430\u0440"), 1.0, 0.0);
      this.parameters.add(new AnswerRecord((LocalizedText) map.second, new Description(map.first), mbarScaling, false));
      SensorSpec airEstimateScaling = new SensorSpec(18, new LocalizedText("mg/cp", "mg/cp"), 0.1, 0.0);
      this.parameters.add(new AnswerRecord(new LocalizedText("Air flow estimate", "Air flow estimate"),
            new Description(new LocalizedText("Air flow estimate", "Air flow estimate")), airEstimateScaling, false));
      // Air flow request uses the factor 1.0, while the estimate above uses 0.1, though both carry
      // mg/cp.
      SensorSpec airRequestScaling = new SensorSpec(20, new LocalizedText("mg/cp", "mg/cp"), 1.0, 0.0);
      this.parameters.add(new AnswerRecord(new LocalizedText("Air flow request", "Air flow request"),
            new Description(new LocalizedText("Air flow request", "Air flow request")), airRequestScaling, false));
      DataPair outSig = OutputSignals.instance;
      // 0.0078125 equals 1/128.
      SensorSpec speedKmhScaling = new SensorSpec(22, new LocalizedText("km/h", "\u043a\u043c/\u0447"), 0.0078125, 0.0);
      this.parameters.add(new AnswerRecord(outSig.second, new Description(outSig.first), speedKmhScaling, false));
      SensorSpec railScaling = new SensorSpec(24, new LocalizedText("bar", "\u0431\u0430\u0440"), 0.1, 0.0);
      this.parameters.add(new AnswerRecord(new LocalizedText("Rail pressure", "Rail pressure"),
            new Description(new LocalizedText("Rail pressure", "Rail pressure")), railScaling, false));
      SensorSpec railControlScaling = new SensorSpec(26, new LocalizedText("bar", "\u0431\u0430\u0440"), 0.1, 0.0);
      this.parameters.add(new AnswerRecord(new LocalizedText("Rail pressure control", "Rail pressure control"),
            new Description(new LocalizedText("Rail pressure control", "Rail pressure control")), railControlScaling, false));
      // 0.09775171065493646 equals 100/1023, so 1023 times it is 100; the EGR position entry at 47
      // uses the same factor.
      SensorSpec desiredEgrScaling = new SensorSpec(36, UnitDefs.percent(), 0.09775171065493646, 0.0);
      this.parameters.add(new AnswerRecord(new LocalizedText("Desired EGR position", "Desired EGR position"),
            new Description(new LocalizedText("Desired EGR position", "Desired EGR position")), desiredEgrScaling, false));
      // Gear ratio has the shared empty unit label and the factor 1.0.
      SensorSpec gearScaling = new SensorSpec(41, CommonLabels.INSTANCE.EMPTY, 1.0, 0.0);
      this.parameters.add(new AnswerRecord(new LocalizedText("Gear ratio (speed/rpm)", "Gear ratio (speed/rpm)"),
            new Description(new LocalizedText("Gear ratio (speed/rpm)", "Gear ratio (speed/rpm)")), gearScaling, false));
      SensorSpec egrScaling = new SensorSpec(47, UnitDefs.percent(), 0.09775171065493646, 0.0);
      this.parameters.add(new AnswerRecord(new LocalizedText("EGR position", "EGR position"),
            new Description(new LocalizedText("EGR position", "EGR position")), egrScaling, false));
   }
}
