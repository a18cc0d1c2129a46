/*
 * Singleton parameter set attached to AbsEspSystem2 with number 82. It registers four wheel-speed
 * readings in rpm at positions 0, 2, 4 and 6, in the order front left, front right, rear left,
 * rear right.
 */
package app.obd;

public final class RpmGauges extends BaseAddressHolder {
   public static RpmGauges INSTANCE;

   static {
      new RpmGauges();
   }

   public RpmGauges() {
      super(AbsEspSystem2.INSTANCE, 82);
      INSTANCE = this;
      ParameterCatalog catalog = ParameterCatalog.instance;
      Pair2 wheel = catalog.frontLeftWheelSpeed;
      // Each reading uses factor 0.5 and offset 0.0. Only this first unit is built through
      // ParamFactory, while the other three build an equivalent LocalizedText directly.
      SensorSpec spec = new SensorSpec(0, ParamFactory.create(UnitDefs.INSTANCE, "rpm", "об/мин"), 0.5D, 0.0D);
      // Each record takes its localized name from the catalog pair's second element and its
      // identifier from the first element, wrapped in a Description.
      this.parameters.push(new AnswerRecord((LocalizedText)wheel.secondValue, new Description(wheel.firstValue), spec, false));
      wheel = catalog.frontRightWheelSpeed;
      spec = new SensorSpec(2, new LocalizedText("rpm", "об/мин"), 0.5D, 0.0D);
      this.parameters.push(new AnswerRecord((LocalizedText)wheel.secondValue, new Description(wheel.firstValue), spec, false));
      wheel = catalog.rearLeftWheelSpeed;
      spec = new SensorSpec(4, new LocalizedText("rpm", "об/мин"), 0.5D, 0.0D);
      this.parameters.push(new AnswerRecord((LocalizedText)wheel.secondValue, new Description(wheel.firstValue), spec, false));
      wheel = catalog.rearRightWheelSpeed;
      spec = new SensorSpec(6, new LocalizedText("rpm", "об/мин"), 0.5D, 0.0D);
      this.parameters.push(new AnswerRecord((LocalizedText)wheel.secondValue, new Description(wheel.firstValue), spec, false));
   }
}
