/*
 * Maps small integer codes to voltage labels for a record built with 17 and a volt unit in English
 * and Russian. Codes 0 to 13 have fixed labels. Any other code falls back to a bracketed form of
 * the number. The same text is used for both languages.
 */
package app.obd;

public final class MixSetting extends BulletedRecord {
    @Override
    public final LocalizedText pickSchema(int code) {
        String label;
        // The table is not evenly spaced: 0, then 4.25 and 5.0, integers from 6 through 15, and
        // 15.75 at code 13.
        switch (code) {
            case 0:
                label = "0";
                break;
            case 1:
                label = "4.25";
                break;
            case 2:
                label = "5.0";
                break;
            case 3:
                label = "6";
                break;
            case 4:
                label = "7";
                break;
            case 5:
                label = "8";
                break;
            case 6:
                label = "9";
                break;
            case 7:
                label = "10";
                break;
            case 8:
                label = "11";
                break;
            case 9:
                label = "12";
                break;
            case 10:
                label = "13";
                break;
            case 11:
                label = "14";
                break;
            case 12:
                label = "15";
                break;
            case 13:
                label = "15.75";
                break;
            default: {
                // Unknown codes are interpolated between "- [" and "]", so code 20 becomes "-
                // [20]" and code -1 becomes "- [-1]".
                StringInterpolation format = new StringInterpolation(CoreConfig.wrapStrings(new String[] {"- [", "]"}));
                label = format.interpolate(CoreConfig.toPayload((Object) new Object[] {Integer.valueOf(code)}));
                break;
            }
        }
        // Labels are numbers, so both language slots hold identical text.
        return new LocalizedText(label, label);
    }
    
    public MixSetting() {
        super(17, ParamFactory.create(UnitDefs.INSTANCE, "V", "В"));
    }
}
