/*
 * Shared table of six ascending thresholds from 0 to 65535, built by the static initializer; each
 * construction replaces the published instance.
 */
package app.obd;

public final class BoundsTable {
    public final int[] thresholds;

    public static BoundsTable instance;

    static {
        new BoundsTable();
    }

    public BoundsTable() {
        instance = this;
        int[] arr = new int[6];
        arr[0] = 0;
        arr[1] = 16384;
        arr[2] = 32768;
        arr[3] = 49152;
        arr[4] = 65280;
        arr[5] = 65535;
        this.thresholds = arr;
    }
}
