/*
 * Turns a step index into its voltage label, with 17 and a volt unit given to the base. Indexes 0
 * to 12 give fixed values from 0 through 15.5, and any other index gives an interpolated fallback.
 */
package app.obd;

public final class VoltageSteps extends BulletedRecord {

    @Override
    public LocalizedText pickSchema(int x) {
        String en, ru;
        switch ((int) x)
        {
        case 0:
            en = "0";
            ru = en;
            break;
        case 1:
            en = "4";
            ru = en;
            break;
        case 2:
            // Concatenating the double gives its Java text, so 4.5 becomes "4.5".
            en = "" + 4.5;
            ru = en;
            break;
        case 3:
            en = "" + 5.5;
            ru = en;
            break;
        case 4:
            en = "" + 6.5;
            ru = en;
            break;
        case 5:
            en = "" + 7.5;
            ru = en;
            break;
        case 6:
            en = "" + 8.5;
            ru = en;
            break;
        case 7:
            en = "" + 9.5;
            ru = en;
            break;
        case 8:
            en = "" + 10.5;
            ru = en;
            break;
        case 9:
            en = "" + 11.5;
            ru = en;
            break;
        case 10:
            en = "" + 12.5;
            ru = en;
            break;
        case 11:
            en = "" + 13.5;
            ru = en;
            break;
        // Step 12 is 15.5, two volts above step 11 rather than one.
        case 12:
            en = "" + 15.5;
            ru = en;
            break;

        default:
            // x is placed between the literal parts "- [" and "]" by the interpolator.
            en = new StringInterpolation(CoreConfig.ofArray(new String[]{"- [", "]"})).interpolate(CoreConfig.ofGenericArray((Object) new Object[]{x}));
            ru = en;
            break;
        }

        // Both languages get the same text for every index.
        return new LocalizedText(en, ru);
    }


    public VoltageSteps() {
        super(17, ParamFactory.create(UnitDefs.INSTANCE, "V", "В"));
    }

}
