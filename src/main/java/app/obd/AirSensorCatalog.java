/*
 * Builds a catalog of twelve air-sensor answer records and passes 9 to ProtocolGroup: four
 * pressure readings, four status flags and four IDs. Each record pairs one label, used for both
 * texts and the description, with a reader object. The constructor fills entries in display order,
 * and the static block creates the single shared instance when the class loads.
 */
package app.obd;

public final class AirSensorCatalog extends ProtocolGroup {
  public AirSensorCatalog() {
    super(9);
    // INSTANCE is assigned before prepare() runs and before any entry is added, so code that reads
    // INSTANCE during construction sees a partly filled catalog.
    app.obd.AirSensorCatalog.INSTANCE = this;
    this.prepare();
    {
      // The four pressure readers differ only in their first argument, 8 to 11. They share the bar
      // unit and the 0.0137 and 0.0 arguments.
      final ScaledByteReader param =
        new ScaledByteReader(8, UnitDefs.bar(), 0.0137, 0.0);
      entries.add(new AnswerRecord(new LocalizedText("Air Pressure #1", "Air Pressure #1"), new Description(new LocalizedText("Air Pressure #1", "Air Pressure #1")), param, false));
    }
    {
      final ScaledByteReader param =
        new ScaledByteReader(9, UnitDefs.bar(), 0.0137, 0.0);
      entries.add(new AnswerRecord(new LocalizedText("Air Pressure #2", "Air Pressure #2"), new Description(new LocalizedText("Air Pressure #2", "Air Pressure #2")), param, false));
    }
    {
      final ScaledByteReader param =
        new ScaledByteReader(10, UnitDefs.bar(), 0.0137, 0.0);
      entries.add(new AnswerRecord(new LocalizedText("Air Pressure #3", "Air Pressure #3"), new Description(new LocalizedText("Air Pressure #3", "Air Pressure #3")), param, false));
    }
    {
      final ScaledByteReader param =
        new ScaledByteReader(11, UnitDefs.bar(), 0.0137, 0.0);
      entries.add(new AnswerRecord(new LocalizedText("Air Pressure #4", "Air Pressure #4"), new Description(new LocalizedText("Air Pressure #4", "Air Pressure #4")), param, false));
    }
    {
      // The status readers use only two first arguments, 12 and 13, each twice with the flag true
      // and then false, so four statuses come from two values.
      final SequenceSensor param = new SequenceSensor(12, true);
      entries.add(new AnswerRecord(new LocalizedText("Air Sensor Status #1", "Air Sensor Status #1"), new Description(new LocalizedText("Air Sensor Status #1", "Air Sensor Status #1")), param, false));
    }
    {
      final SequenceSensor param = new SequenceSensor(12, false);
      entries.add(new AnswerRecord(new LocalizedText("Air Sensor Status #2", "Air Sensor Status #2"), new Description(new LocalizedText("Air Sensor Status #2", "Air Sensor Status #2")), param, false));
    }
    {
      final SequenceSensor param = new SequenceSensor(13, true);
      entries.add(new AnswerRecord(new LocalizedText("Air Sensor Status #3", "Air Sensor Status #3"), new Description(new LocalizedText("Air Sensor Status #3", "Air Sensor Status #3")), param, false));
    }
    {
      final SequenceSensor param = new SequenceSensor(13, false);
      entries.add(new AnswerRecord(new LocalizedText("Air Sensor Status #4", "Air Sensor Status #4"), new Description(new LocalizedText("Air Sensor Status #4", "Air Sensor Status #4")), param, false));
    }
    {
      // The ID readers take the first arguments 14, 17, 20 and 23, three apart.
      final SampledSeries param = new SampledSeries(14);
      entries.add(new AnswerRecord(new LocalizedText("Air Sensor ID #1", "Air Sensor ID #1"), new Description(new LocalizedText("Air Sensor ID #1", "Air Sensor ID #1")), param, false));
    }
    {
      final SampledSeries param = new SampledSeries(17);
      entries.add(new AnswerRecord(new LocalizedText("Air Sensor ID #2", "Air Sensor ID #2"), new Description(new LocalizedText("Air Sensor ID #2", "Air Sensor ID #2")), param, false));
    }
    {
      final SampledSeries param = new SampledSeries(20);
      entries.add(new AnswerRecord(new LocalizedText("Air Sensor ID #3", "Air Sensor ID #3"), new Description(new LocalizedText("Air Sensor ID #3", "Air Sensor ID #3")), param, false));
    }
    {
      final SampledSeries param = new SampledSeries(23);
      entries.add(new AnswerRecord(new LocalizedText("Air Sensor ID #4", "Air Sensor ID #4"), new Description(new LocalizedText("Air Sensor ID #4", "Air Sensor ID #4")), param, false));
    }
  }
  /**
   * The constructor sets this field, and the static block below creates that one instance when the
   * class is initialized.
   */
  public static AirSensorCatalog INSTANCE;
  static { new AirSensorCatalog(); }
}
