/*
 * Base converter whose defaults pass int and double values through unchanged, report UnitDefs
 * default information and claim support.
 */
package app.obd;

public abstract class Converter3 {
    public int convertInt(int x) {
        return x;
    }

    public double convertDouble(double x) {
        return x;
    }

    public LocalizedText getDefaultInfo() {
        return UnitDefs.defaultInformation();
    }

    public boolean isSupported() {
        return true;
    }
}
