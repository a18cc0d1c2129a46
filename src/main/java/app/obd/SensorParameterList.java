/*
 * Singleton protocol group with id 0 that lists seven sensor readings in a fixed order. Five
 * entries take their label and display info from ParameterCatalog and their scaling from one
 * shared SpeedDisplayTable. One voltage entry builds its own linear scale in volts. The last entry
 * is the brake switch, shown with the table's state scale.
 */
package app.obd;

public final class SensorParameterList extends ProtocolGroup {
  public static SensorParameterList INSTANCE;

  public SensorParameterList() {
    super(0);
    INSTANCE = this;
    // One table instance feeds both the group description and the scales of five entries.
    SpeedDisplayTable scaleTable = new SpeedDisplayTable();
    this.parameters = new Description(scaleTable);
    // Runs only after parameters has been assigned.
    prepare();

    ParameterCatalog catalog = ParameterCatalog.instance;
    Pair2 wheelEntry = catalog.wheelSpeedDisplayInfo;
    entries.add(new AnswerRecord((LocalizedText) wheelEntry.secondValue,
      new Description(wheelEntry.firstValue),
      scaleTable.primary, false));
    Pair2 sensorEntry = catalog.sensor32Info;
    entries.add(new AnswerRecord((LocalizedText) sensorEntry.secondValue, new Description(sensorEntry.firstValue), scaleTable.s32, false));
    Pair2 batteryInfo = catalog.batteryVoltageInfo;
    entries.add(new AnswerRecord((LocalizedText) batteryInfo.secondValue,
      new Description(batteryInfo.firstValue),
      scaleTable.voltage, false));
    Pair2 fourthEntry = catalog.fourthParameterInfo;
    entries.add(new AnswerRecord((LocalizedText) fourthEntry.secondValue,
      new Description(fourthEntry.firstValue),
      scaleTable.fourth, false));
    Pair2 fifthEntry = catalog.fifthParameterInfo;
    entries.add(new AnswerRecord((LocalizedText) fifthEntry.secondValue,
      new Description(fifthEntry.firstValue),
      scaleTable.fifth, false));
    ParameterInfo voltageEntry = CommonParameters.voltageInfo;
    // The factor 0.0784313725490196 equals 20/255, and the offset is 0.0.
    LinearScale voltageScale = new LinearScale(12,
      ParamFactory.create(UnitDefs.INSTANCE, "V", "В"), 0.0784313725490196, 0.0);
    entries.add(new AnswerRecord(voltageEntry.label,
      new Description(voltageEntry.info),
      voltageScale, false));
    // Localized through CoreConfig.instance, unlike the plain LocalizedText label beside it.
    LocalizedText braking = LocalizedTextFactory.create("Braking", "Торможение", CoreConfig.instance);
    entries.add(new AnswerRecord(new LocalizedText("Brake switch",
      "Датчик педали тормоза"),
      new Description(braking), scaleTable.state, false));
  }

  @Override
  public final Option getSensorSet() {
    return parameters;
  }

  public final Description parameters;

  static {
    new SensorParameterList();
  }
}
