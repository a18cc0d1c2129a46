/*
 * What the gauge screen reads from one polled frame: a source's value, 0 when the frame does not
 * carry it (GaugePanel treats a 0 beside a real wheel speed as absent).
 */
package app.obd;

public final class SensorReadings {
    private SensorReadings() {
    }

    public static double current(FormattedNumberSource source, Description frame) {
        Option value = source.evaluate((KeyedBytes) frame.value);
        return value.isEmpty() ? 0.0 : NumberUtils.toDouble(value.get());
    }
}
