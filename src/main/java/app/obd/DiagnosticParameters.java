/*
 * Singleton protocol group with id 162 that holds one coolant-temperature entry. The entry takes
 * its label and display text from the catalog pair and uses a SensorSpec built with 22, Celsius,
 * 0.1 and -273.0.
 */
package app.obd;

public final class DiagnosticParameters extends ProtocolGroup {
  public static DiagnosticParameters INSTANCE;

  public DiagnosticParameters() {
    super(162);
    INSTANCE = this;
    Pair2 param = ParameterCatalog.instance.coolantTemperature;
    SensorSpec sensorSpec = new SensorSpec(22,
      UnitDefs.celsius(), 0.1, -273.0D);
    Description label = new Description(param.firstValue);
    AnswerRecord record = new AnswerRecord((LocalizedText) param.secondValue, label, sensorSpec, false);
    entries.add(record);
  }

  static {
    new DiagnosticParameters();
  }
}
