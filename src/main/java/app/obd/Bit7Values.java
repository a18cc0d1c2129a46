/*
 * Names each value by its own number, as one text for both languages.
 */
package app.obd;

public final class Bit7Values extends BulletedRecord {

    public Bit7Values() {
        super(7, CommonLabels.INSTANCE.EMPTY);
    }

    @Override
    public final LocalizedText pickSchema(int i) {
        CommonLabels labels = CommonLabels.INSTANCE;
        // Only the low seven bits count, so 200 becomes "72".
        String text = Integer.valueOf(i & 0x7f).toString();
        return new LocalizedText(text, text);
    }
}
