/*
 * A singleton parameter specification tied to CentralGateway and two part-number strings. Its
 * constructor registers a battery-voltage reading and an IG1 signal reading.
 */
package app.obd;

public final class Ig1SignalSpec extends AbstractLocal {
   public static Ig1SignalSpec instance;

   static {
      new Ig1SignalSpec();
   }

   public Ig1SignalSpec() {
      super(CentralGateway.INSTANCE, "33580-78R0", "33580-79R0", 4096);
      // The static block creates the single instance, and the constructor publishes it through
      // instance.
      instance = this;
      // Battery voltage takes its names from BatteryVoltage, and a ScaledByteReader
      // given 0.1 and 0.0 labels it in volts in both languages.
      this.parameters.add(
              new AnswerRecord(
                      BatteryVoltage.instance.second,
                      new Description(BatteryVoltage.instance.first),
                      new ScaledByteReader(
                              0,
                              ParamFactory.create(UnitDefs.INSTANCE, "V", "В"),
                              0.1,
                              0.0
                      ),
                      false
              )
      );
      // The IG1 signal is decoded by a SwitchScaling that takes its state labels from the baseline
      // switch label pair.
      SwitchScaling rawReader = new SwitchScaling(10, 7, StatusLabels.INSTANCE.baselinePair);
      RecordList parameters = this.parameters;
      parameters.add(new AnswerRecord(new LocalizedText("IG1 signal", "IG1 signal"), new Description(new LocalizedText("IG1 signal", "IG1 signal")), rawReader, false));
   }
}
