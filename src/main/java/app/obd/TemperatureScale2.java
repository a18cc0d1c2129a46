/*
 * Maps setting indices to temperature labels and uses each label for both LocalizedText fields.
 */
package app.obd;

public final class TemperatureScale2 extends BulletedRecord {
    public TemperatureScale2() {
        super(0x07, CommonLabels.INSTANCE.EMPTY);
    }

    @Override
    public final LocalizedText pickSchema(final int item) {
        // Index 0 is Max cool and 40 is Max heat. Indices 2 through 33 map to (item - 6) / 2 + 17
        // °C, so 2 gives 15, 7 gives 17.5 and 33 gives 30.5. Indices 1 and 34 to 39 fall back to
        // formatIndex.
        final java.lang.String label = item == 0x00
                ? "Max cool"
                : 0x02 <= item && item <= 0x21
                ? StringBuilders.newBuilder("", 16).append(String.valueOf(ValueFormatter.instance.formatDecimal2((item - 6.0d) / 2.0d + 17.0d))).append("°C").toString()
                : 0x28 == item
                ? "Max heat"
                : BulletedRecord.formatIndex(item);
        return new LocalizedText(label, label);
    }
}
