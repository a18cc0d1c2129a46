/*
 * Singleton table of hydraulic unit parameters, built once by the static initializer. The
 * constructor adds AnswerRecords to the inherited parameters list. Each record pairs a label and
 * an optional description with a reader that decodes part of the response. Several records are
 * added through RecordLists.addThenLabel, and the label it returns becomes the description of the
 * next record. This chains pump motor, valve relay, motor relay and the drive switch. The last
 * records are raw bit views of three response bytes.
 */
package app.obd;

// Parameter table of the hydraulic unit: pump motor, relays and the 2WD/4WD switch.
public final class PumpParameterTable extends ProtocolGroup {
   public static PumpParameterTable INSTANCE;

   static {
      new PumpParameterTable();
   }

   public PumpParameterTable() {
      super(8);
      // INSTANCE is set before the records are added, so it points at this table while the list is
      // still being filled.
      INSTANCE = this;

      LocalizedText hydraulic = new LocalizedText("Hydraulic unit", "Гидравлика");
      StatusLabels bits = StatusLabels.INSTANCE;
      parameters.add(new AnswerRecord(hydraulic, new Description(hydraulic),
              new SwitchScaling(0, 0, bits.baselinePair), false));

      DataPair common = SharedLabels.common;
      parameters.add(new AnswerRecord(common.label, new Description(common.title),
              new SwitchScaling(0, 3, bits.highLowPair), false));

      LocalizedText pumpMotor = LocalizedTextFactory.create("Pump motor", "Насос", CoreConfig.instance);
      LocalizedText pumpMotorVoltage = new LocalizedText("Pump motor voltage", "Напряжение мотора насоса");
      // The returned label, which reads "Valve relay", becomes the description of the valve relay
      // voltage record that follows.
      LocalizedText pumpMotorDisplay = RecordLists.addThenLabel(parameters,
              new AnswerRecord(pumpMotorVoltage, new Description(pumpMotor),
              new SwitchScaling(0, 3, bits.highLowPair), false),
              "Valve relay", "Реле клапана");

      LocalizedText valveRelayVoltage = new LocalizedText("Valve relay voltage", "Напряжение реле клапана");
      // Voltage = raw / 255 × 20.5
      LocalizedText valveRelayDisplay = RecordLists.addThenLabel(parameters,
              new AnswerRecord(valveRelayVoltage, new Description(pumpMotorDisplay),
              new ScaledByteReader(0, ParamFactory.create(UnitDefs.INSTANCE, "V", "В"), 0.0803921568627451, 0.0), false),
              "Motor relay", "Реле мотора");

      LocalizedText motorRelayVoltage = new LocalizedText("Motor relay voltage", "Напряжение реле мотора");
      // same scaling: raw / 255 × 20.5
      LocalizedText motorRelayDisplay = RecordLists.addThenLabel(parameters,
              new AnswerRecord(motorRelayVoltage, new Description(valveRelayDisplay),
              new ScaledByteReader(1, new LocalizedText("V", "В"), 0.0803921568627451, 0.0), false),
              "2WD/4WD switch", "Датчик 2WD/4WD");

      LocalizedText fourWheelDrive = new LocalizedText("4WD", "4WD");
      LocalizedText twoWheelDrive = new LocalizedText("2WD", "2WD");
      // The drive switch label from the previous step serves as both this record's label and its
      // description, with 4WD and 2WD as its two states.
      parameters.add(new AnswerRecord(motorRelayDisplay, new Description(motorRelayDisplay),
              new SwitchScaling(15, 4, new Pair2(fourWheelDrive, twoWheelDrive)), false));

      NoneValue none = NoneValue.instance;
      // Rows without a description pass NoneValue. Each bit row lists the bits shown from 7 down,
      // and the byte index matches the hex in its label (14 for 0E, 15 for 0F).
      parameters.add(new AnswerRecord(new LocalizedText("Bits (00)", "Bits (00)"), none,
              new IndexedValueMapper(0, CoreConfig.ofInts(new int[]{7, 6, 5, 4, 3, 2, 1, 0})), false));

      parameters.add(new AnswerRecord(new LocalizedText("Bits (0E)", "Bits (0E)"), none,
              new IndexedValueMapper(14, CoreConfig.ofInts(new int[]{7, 6, 5, 4, 3, 2, 1, 0})), false));

      // Unlike the other two bit rows, this one lists bits 7 to 1 and leaves out bit 0.
      parameters.add(new AnswerRecord(new LocalizedText("Bits (0F)", "Bits (0F)"), none,
              new IndexedValueMapper(15, CoreConfig.ofInts(new int[]{7, 6, 5, 4, 3, 2, 1})), false));
   }
}
