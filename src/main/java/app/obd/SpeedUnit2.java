/*
 * Singleton address holder for AbsEspSystem2 at 81 with one km/h parameter labelled by
 * OutputSignals, read from index 0 with a fixed scale.
 */
package app.obd;

public final class SpeedUnit2 extends BaseAddressHolder {
   public static SpeedUnit2 instance;

   public SpeedUnit2() {
      super(AbsEspSystem2.INSTANCE, 81);
      instance = this;
      DataPair signals = OutputSignals.instance;
      SensorSpec reader = new SensorSpec(0, ParamFactory.create(UnitDefs.INSTANCE, "km/h", "км/ч"), 0.00788586251621271, 0.0);
      this.parameters.add(new ParameterEntry(signals.second, new Description(signals.first), reader, false));
   }

   static {
      new SpeedUnit2();
   }
}
