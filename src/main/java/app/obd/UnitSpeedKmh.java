/*
 * Builds one shared address holder for AbsEspSystem2 that lists the four wheel speeds in km/h in a
 * fixed order: front left, front right, rear left, rear right. Each speed reads a different
 * position (0, 2, 4 and 6) with the same factor and a zero offset.
 */
package app.obd;

public final class UnitSpeedKmh extends BaseAddressHolder {
   public static UnitSpeedKmh instance;
   static {
      // The constructor stores itself in instance, so the discarded result of new still becomes
      // the shared object.
      new UnitSpeedKmh();
   }

   public UnitSpeedKmh() {
      super(AbsEspSystem2.INSTANCE, 1);
      instance = this;
      ParameterCatalog catalog = ParameterCatalog.instance;
      Pair2 frontLeft = catalog.frontLeftWheelSpeed;
      // The positions step by two, leaving two positions per wheel. Only the front-left unit text
      // goes through ParamFactory. The other three units are built directly.
      SensorSpec frontLeftSpec = new SensorSpec(0, ParamFactory.create(UnitDefs.INSTANCE, "km/h", "км/ч"), 0.010138094148165102D, 0.0D);
      this.entries.add(new AnswerRecord((LocalizedText) frontLeft.second, new Description(frontLeft.first), frontLeftSpec, false));
      Pair2 frontRight = catalog.frontRightWheelSpeed;
      SensorSpec frontRightSpec = new SensorSpec(2, new LocalizedText("km/h", "км/ч"), 0.010138094148165102D, 0.0D);
      this.entries.add(new AnswerRecord((LocalizedText) frontRight.second, new Description(frontRight.first), frontRightSpec, false));
      Pair2 rearLeft = catalog.rearLeftWheelSpeed;
      SensorSpec rearLeftSpec = new SensorSpec(4, new LocalizedText("km/h", "км/ч"), 0.010138094148165102D, 0.0D);
      this.entries.add(new AnswerRecord((LocalizedText) rearLeft.second, new Description(rearLeft.first), rearLeftSpec, false));
      Pair2 rearRight = catalog.rearRightWheelSpeed;
      SensorSpec rearRightSpec = new SensorSpec(6, new LocalizedText("km/h", "км/ч"), 0.010138094148165102D, 0.0D);
      this.entries.add(new AnswerRecord((LocalizedText) rearRight.second, new Description(rearRight.first), rearRightSpec, false));
   }
}
