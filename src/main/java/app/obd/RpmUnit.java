/*
 * Derives the gap between engine speed and turbine speed, in rpm.
 */
package app.obd;

public final class RpmUnit extends BinaryOperation {
   public RpmUnit() {
      super(TransmissionDataSet.INSTANCE.engineSpeed, TransmissionDataSet.INSTANCE.turbineSpeed,
            ParamFactory.create(UnitDefs.INSTANCE, "rpm", "об/мин"));
   }

   @Override
   public Option subtract(double minuend, double subtrahend) {
      // The result is minuend minus subtrahend, e.g. 2500 and 2300 give 200.
      return new Description(minuend - subtrahend);
   }
}
