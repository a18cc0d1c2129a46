/*
 * Holds one shared array of six ascending int thresholds from 0 to 65535, built at class load; the
 * char literals widen to 65280 and 65535.
 */
package app.obd;

public final class ThresholdTable {
    public static ThresholdTable instance;
    public final int[] thresholds;

    static {
        new ThresholdTable();
    }

    public ThresholdTable() {
        instance = this;
        this.thresholds = new int[]{0, 16384, 32768, 49152, '\uff00', '\uffff'};
    }
}
