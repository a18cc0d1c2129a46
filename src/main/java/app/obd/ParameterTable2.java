/*
 * Builds one parameter table, created once at class load, for the values a module reports. The
 * constructor appends AnswerRecord entries to the inherited parameters list in display order. Each
 * entry pairs a title and a Description with a reader given a position, a unit and, for scaled
 * values, a factor and an offset. Battery voltage, speed and rpm take their texts from shared
 * DataPair singletons, using second as the title and first as the description. The other entries
 * repeat one English text in both languages.
 */
package app.obd;

public final class ParameterTable2 extends ProtocolGroup {
  public static ParameterTable2 instance;

  static {
    new ParameterTable2();
  }

  public ParameterTable2() {
    super(0);
    instance = this;
    DataPair bat = BatteryVoltage.instance;
    // The battery unit comes from ParamFactory with UnitDefs, while the supply reader builds its
    // LocalizedText directly. Both use the same pair of V texts.
    ScaledByteReader batteryReader = new ScaledByteReader(7, ParamFactory.create(UnitDefs.INSTANCE, "V", "\u0412"), 0.11764705882352941, 0.0);
    this.parameters.append(new AnswerRecord(bat.second, new Description(bat.first), batteryReader, false));

    ScaledByteReader supplyReader = new ScaledByteReader(8, new LocalizedText("V", "\u0412"), 0.11764705882352941, 0.0);
    this.parameters.append(new AnswerRecord(new LocalizedText("TQS power supply", "TQS power supply"), new Description(new LocalizedText("TQS power supply", "TQS power supply")), supplyReader, false));

    // The torque readers at positions 9 to 11 share factor 0.074 and offset -9.472, so all three
    // are scaled alike and can be compared directly.
    ScaledByteReader mainTorqueReader = new ScaledByteReader(9, new LocalizedText("Nm", "\u041d\u043c"), 0.074, -9.472);
    this.parameters.append(new AnswerRecord(new LocalizedText("TQS main torque", "TQS main torque"), new Description(new LocalizedText("TQS main torque", "TQS main torque")), mainTorqueReader, false));

    ScaledByteReader subTorqueReader = new ScaledByteReader(10, new LocalizedText("Nm", "\u041d\u043c"), 0.074, -9.472);
    this.parameters.append(new AnswerRecord(new LocalizedText("TQS sub torque", "TQS sub torque"), new Description(new LocalizedText("TQS sub torque", "TQS sub torque")), subTorqueReader, false));

    ScaledByteReader assistTorqueReader = new ScaledByteReader(11, new LocalizedText("Nm", "\u041d\u043c"), 0.074, -9.472);
    this.parameters.append(new AnswerRecord(new LocalizedText("Assist torque", "Assist torque"), new Description(new LocalizedText("Assist torque", "Assist torque")), assistTorqueReader, false));

    // Target and measured motor current share one factor and a zero offset, so the two values line
    // up for comparison.
    ScaledByteReader targetCurrentReader = new ScaledByteReader(12, new LocalizedText("A", "\u0410"), 0.22470588235294117, 0.0);
    this.parameters.append(new AnswerRecord(new LocalizedText("Motor current (target/control)", "Motor current (target/control)"), new Description(new LocalizedText("Motor current (target/control)", "Motor current (target/control)")), targetCurrentReader, false));

    ScaledByteReader measuredCurrentReader = new ScaledByteReader(13, new LocalizedText("A", "\u0410"), 0.22470588235294117, 0.0);
    this.parameters.append(new AnswerRecord(new LocalizedText("Motor current (measured/monitor)", "Motor current (measured/monitor)"), new Description(new LocalizedText("Motor current (measured/monitor)", "Motor current (measured/monitor)")), measuredCurrentReader, false));

    DataPair speed = OutputSignals.instance;
    LocalizedText speedUnit = new LocalizedText("km/h", "\u043a\u043c/\u0447");
    // Speed uses OffsetScaling with factor 1 and offset 0 instead of ScaledByteReader. No entry in
    // this table is given position 15.
    OffsetScaling speedReader = new OffsetScaling(14, speedUnit, 1, 0);
    this.parameters.append(new AnswerRecord(speed.second, new Description(speed.first), speedReader, false));

    DataPair rpm = EngineRpm.INSTANCE;
    // rpm uses a factor of 20.0, much larger than the voltage and current factors.
    ScaledByteReader rpmReader = new ScaledByteReader(16, new LocalizedText("rpm", "\u043e\u0431/\u043c\u0438\u043d"), 20.0, 0.0);
    this.parameters.append(new AnswerRecord(rpm.second, new Description(rpm.first), rpmReader, false));

    // Drive voltage shares the voltage factor but adds an offset of -5.0. It is the only voltage
    // entry with a nonzero offset.
    ScaledByteReader driveVoltageReader = new ScaledByteReader(17, new LocalizedText("V", "\u0412"), 0.11764705882352941, -5.0);
    this.parameters.append(new AnswerRecord(new LocalizedText("Motor drive voltage", "Motor drive voltage"), new Description(new LocalizedText("Motor drive voltage", "Motor drive voltage")), driveVoltageReader, false));

    // Status flags are bits of byte 18
    SwitchScaling ignitionBit = new SwitchScaling(18, 0, StatusLabels.INSTANCE.baselinePair);
    this.parameters.append(new AnswerRecord(new LocalizedText("Ignition switch", "Ignition switch"), new Description(new LocalizedText("Ignition switch", "Ignition switch")), ignitionBit, false));

    // Only bits 0, 1, 5 and 6 of byte 18 get entries. All four flags share StatusLabels'
    // baselinePair for their state texts.
    SwitchScaling systemPowerBit = new SwitchScaling(18, 1, StatusLabels.INSTANCE.baselinePair);
    this.parameters.append(new AnswerRecord(new LocalizedText("System power", "System power"), new Description(new LocalizedText("System power", "System power")), systemPowerBit, false));

    SwitchScaling torqueSensorBit = new SwitchScaling(18, 5, StatusLabels.INSTANCE.baselinePair);
    this.parameters.append(new AnswerRecord(new LocalizedText("TSQ (torque sensor)", "TSQ (torque sensor)"), new Description(new LocalizedText("TSQ (torque sensor)", "TSQ (torque sensor)")), torqueSensorBit, false));

    SwitchScaling failSafeBit = new SwitchScaling(18, 6, StatusLabels.INSTANCE.baselinePair);
    this.parameters.append(new AnswerRecord(new LocalizedText("Fail safe FET", "Fail safe FET"), new Description(new LocalizedText("Fail safe FET", "Fail safe FET")), failSafeBit, false));

  }
}
