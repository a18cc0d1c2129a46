/*
 * Fills the shared parameter list of a protocol group built with argument 1; the static
 * initializer creates the one instance, which also sets INSTANCE. Records cover battery voltage at
 * position 0, a request light switch at 25, an enumerated conditions field at 30, and two counters
 * at 35 and 37 in km and days.
 */
package app.obd;

public final class OilChangeProfile extends ProtocolGroup {
   public static OilChangeProfile INSTANCE;

   static {
      new OilChangeProfile();
   }

   public OilChangeProfile() {
      super(1);
      INSTANCE = this;

      DataPair battery = BatteryVoltage.instance;
      ScaledByteReader batteryReader = new ScaledByteReader(0, ParamFactory.create(UnitDefs.INSTANCE, "V", "В"), 0.0784313725490196, 0.0);
      params.add(new AnswerRecord(battery.second, new Description(battery.first), batteryReader, false));
      // The switch reads at 25 with extra argument 3 and takes its two labels from the shared
      // active/disabled pair.
      SwitchScaling requestLight = new SwitchScaling(25, 3, StatusLabels.INSTANCE.activeDisabledPair);
      params.add(new AnswerRecord(new LocalizedText("Oil change request light", "Oil change request light"),
            new Description(new LocalizedText("Oil change request light", "Oil change request light")), requestLight, false));

      // The conditions field passes 3 and 2 as its bit list and maps codes 0 to 3 to Normal,
      // Severe, Optional and a dash.
      int[] bits = new int[]{3, 2};
      Converter locale = CoreConfig.instance.locale;
      Pair2 normal = new Pair2(0, new LocalizedText("Normal", "Normal"));
      Pair2 severe = new Pair2(1, new LocalizedText("Severe", "Severe"));
      Pair2 optional = new Pair2(2, new LocalizedText("Optional", "Optional"));
      Pair2 dash = new Pair2(3, CommonLabels.INSTANCE.DASH);
      SensorRecord conditions = new SensorRecord(30, bits, (Enumeration) locale.query(CoreConfig.ofArray(new Pair2[]{normal, severe, optional, dash})));
      params.add(new AnswerRecord(new LocalizedText("Oil change conditions", "Oil change conditions"),
            new Description(new LocalizedText("Oil change conditions", "Oil change conditions")), conditions, false));

      // Both counters use a factor of 1.0 and an offset of 0.0; their labels carry English text in
      // both language slots, while the unit labels are localized.
      SensorSpec distance = new SensorSpec(35, new LocalizedText("km", "км"), 1.0, 0.0);
      params.add(new AnswerRecord(new LocalizedText("Distance from oil change request light reset",
            "Distance from oil change request light reset"),
            new Description(new LocalizedText("Distance from oil change request light reset",
            "Distance from oil change request light reset")), distance, false));
      SensorSpec period = new SensorSpec(37, new LocalizedText("days", "дн."), 1.0, 0.0);
      params.add(new AnswerRecord(new LocalizedText("Period from oil change request light reset",
            "Period from oil change request light reset"),
            new Description(new LocalizedText("Period from oil change request light reset",
            "Period from oil change request light reset")), period, false));
   }
}
