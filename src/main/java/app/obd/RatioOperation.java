/*
 * Binary operation that divides one sensor reading by another and gives no result unless both
 * readings are large enough in magnitude.
 */
package app.obd;

public final class RatioOperation extends BinaryOperation {
    public RatioOperation(SensorSpec numerator, SensorSpec denominator) {
        super(numerator, denominator, CommonLabels.INSTANCE.EMPTY);
    }

    @Override
    public final Option subtract(double numerator, double denominator) {
        // Both absolute values must exceed 0.1, so 5 / 0.05 and 0 / 2 give no result, while 5 / 2
        // gives 2.5.
        if (Math.abs(numerator) > 0.1 && Math.abs(denominator) > 0.1) {
            return new Description(numerator / denominator * 1.0);
        }
        return NoneValue.INSTANCE;
    }
}
