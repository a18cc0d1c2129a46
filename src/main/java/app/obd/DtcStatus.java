/*
 * How many trouble codes a read found out of how many the module reports, for the DTC tab title.
 */
package app.obd;

public final class DtcStatus {
    public final int count;
    public final int total;

    public DtcStatus(int count, int total) {
        this.count = count;
        this.total = total;
    }
}
