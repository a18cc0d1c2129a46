/*
 * Labels climate temperature indexes: 0 is maximum cooling, 40 is maximum heating, 2 to 36 become
 * degrees Celsius, and every other index falls back to BulletedRecord.formatIndex.
 */
package app.obd;

public final class ClimateTemperatureOption extends BulletedRecord {
    public ClimateTemperatureOption(int description) {
        super(description, CommonLabels.INSTANCE.EMPTY);
    }

    @Override
    public final LocalizedText pickSchema(int index) {
        CommonLabels registry = CommonLabels.INSTANCE;
        String result;
        if (index == 0) {
            result = "Max cool";
        } else if (index >= 2 && index <= 36) {
            StringBuilder builder = StringBuilders.of("", 16);
            ValueFormatter formatter = ValueFormatter.instance;
            // Half-degree steps from 15 °C: index 2 gives (2 - 6) / 2 + 17 = 15.0, index 7 gives
            // 17.5, and index 36 gives 32.0.
            double temp = (index - 6.0) / 2.0 + 17.0;
            formatter.getClass();
            result = builder.append(String.valueOf(ValueFormatter.formatDecimal2(temp))).append("\u00B0C").toString();
        } else if (40 == index) {
            result = "Max heat";
        } else {
            // Reached for index 1, for 37 to 39, and for anything below 0 or above 40.
            result = BulletedRecord.formatIndex(index);
        }
        return new LocalizedText(result, result);
    }
}
