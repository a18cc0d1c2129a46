/*
 * Protocol group 161. Its constructor fills the inherited parameter list, in order, with two
 * temperatures, two pressures, a voltage and a pressure in bar. Most readings take their label
 * from the second element of a ParameterCatalog pair and their source from the first. Each record
 * is added with false as its last argument.
 */
package app.obd;

public final class ParameterRegistry extends ProtocolGroup {
   public static ParameterRegistry INSTANCE;

   static {
      new ParameterRegistry();
   }

   public ParameterRegistry() {
      super(161);
      INSTANCE = this;
      ParameterCatalog catalog = ParameterCatalog.INSTANCE;
      Pair2 entry = catalog.firstEntry;
      UnitDefs.INSTANCE.getClass();
      // Both temperature specs use Celsius with arguments 0.1 and -273.0 and differ only in the
      // first argument, 0x16 and 0x18.
      SensorSpec tempSpec1 = new SensorSpec(0x16, UnitDefs.celsius(), 0.1, -273.0);
      this.parameters.add(new AnswerRecord((LocalizedText) entry.second, new Description<>(entry.first), tempSpec1, false));
      entry = catalog.secondEntry;
      SensorSpec tempSpec2 = new SensorSpec(0x18, UnitDefs.celsius(), 0.1, -273.0);
      this.parameters.add(new AnswerRecord((LocalizedText) entry.second, new Description<>(entry.first), tempSpec2, false));
      entry = catalog.thirdEntry;
      PressureSpec pressureSpec1 = new PressureSpec(0x1E, new LocalizedText("kPa", "кПа"), 0.1);
      this.parameters.add(new AnswerRecord((LocalizedText) entry.second, new Description<>(entry.first), pressureSpec1, false));
      // The second pressure reading has a literal label and source instead of a catalog entry.
      PressureSpec pressureSpec2 = new PressureSpec(0x20, new LocalizedText("kPa", "кПа"), 0.1);
      ParameterList list = this.parameters;
      CommonLabels labels = CommonLabels.INSTANCE;
      list.add(
         new AnswerRecord(new LocalizedText("Turbo pressure", "Turbo pressure"), new Description<>(new LocalizedText("Turbo pressure", "Turbo pressure")), pressureSpec2, false)
      );
      // The voltage label and source come from ParameterHolder's shared pair, not from the
      // catalog.
      DataPair voltage = ParameterHolder.voltage;
      SensorSpec voltageSpec = new SensorSpec(
         38, new LocalizedText("V", "В"), 0.019549996185244528, 0.0
      );
      this.parameters.add(new AnswerRecord(voltage.label, new Description<>(voltage.source), voltageSpec, false));
      // The fourth catalog entry labels the last reading, whose spec uses bar.
      entry = catalog.fourthEntry;
      SensorSpec pressureSpec3 = new SensorSpec(
         47, UnitDefs.bar(), 0.012207034409094378, 0.0
      );
      this.parameters.add(new AnswerRecord((LocalizedText) entry.second, new Description<>(entry.first), pressureSpec3, false));
   }
}
