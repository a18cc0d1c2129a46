/*
 * Singleton addressed request definition. Its constructor registers parameter records for battery
 * voltage, leveling actuator, rear height sensor, vehicle speed and three switch states. Each
 * record pairs a label, a description and a value reader. The static initializer builds the
 * instance, and each construction overwrites instance.
 */
package app.obd;

public final class SensorCatalog3 extends AbstractAddressedRequest {
   public static app.obd.SensorCatalog3 instance;

   static {
      new app.obd.SensorCatalog3();
   }

   public SensorCatalog3() {
      super(HeadlightLeveling.instance, "38620-61M0", "38620-71L0", 8);
      instance = this;
      DataPair battery = BatteryVoltage.instance;
      ScaledByteReader voltage = new ScaledByteReader(0, ParamFactory.create(UnitDefs.INSTANCE, "V", "В"), 0.09799999999999999, 0.0);
      // Battery voltage and vehicle speed take their label from the pair's second element and
      // their description from its first.
      this.parameters.add(new AnswerRecord(battery.second, new Description(battery.first), voltage, false));
      // The scale factors are the double expansions of 0.098 and 0.392; the voltage reader uses
      // first argument 0 and this one uses 2.
      ScaledByteReader leveling = new ScaledByteReader(2, UnitDefs.percent(), 0.39199999999999996, 0.0);
      RecordList parameters = this.parameters;
      parameters.add(new AnswerRecord(new LocalizedText("Leveling actuator", "Leveling actuator"),
            new Description(new LocalizedText("Leveling actuator", "Leveling actuator")), leveling, false));
      // The rear height reader uses first argument 11, factor 19.6 and unit mV.
      ScaledByteReader rearHeight = new ScaledByteReader(11, new LocalizedText("mV", "мВ"), 19.6, 0.0);
      this.parameters.add(new AnswerRecord(new LocalizedText("Rear height sensor", "Rear height sensor"),
            new Description(new LocalizedText("Rear height sensor", "Rear height sensor")), rearHeight, false));
      DataPair speed = OutputSignals.instance;
      LocalizedText speedUnit = new LocalizedText("km/h", "км/ч");
      // The speed reading uses OffsetScaling with first argument 17 and the remaining arguments 1
      // and 0.
      OffsetScaling speedValue = new OffsetScaling(17, speedUnit, 1, 0);
      this.parameters.add(new AnswerRecord(speed.second, new Description(speed.first), speedValue, false));
      StatusLabels switchLabels = StatusLabels.INSTANCE;
      SwitchScaling headlight = new SwitchScaling(25, 0, switchLabels.baselinePair);
      this.parameters.add(new AnswerRecord(new LocalizedText("Headlight switch", "Headlight switch"),
            new Description(new LocalizedText("Headlight switch", "Headlight switch")), headlight, false));
      SwitchScaling washer = new SwitchScaling(26, 0, switchLabels.baselinePair);
      this.parameters.add(new AnswerRecord(new LocalizedText("Windshield washer switch", "Windshield washer switch"),
            new Description(new LocalizedText("Windshield washer switch", "Windshield washer switch")), washer, false));
      // The washer and cleaner switches share first argument 26 and differ in the second, 0 and 2.
      // The headlight switch uses 25 and 0, and all three use the baselinePair labels.
      SwitchScaling cleaner = new SwitchScaling(26, 2, switchLabels.baselinePair);
      this.parameters.add(new AnswerRecord(new LocalizedText("Headlight cleaner switch", "Headlight cleaner switch"),
            new Description(new LocalizedText("Headlight cleaner switch", "Headlight cleaner switch")), cleaner, false));
   }
}
