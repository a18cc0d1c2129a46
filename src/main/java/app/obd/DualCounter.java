/*
 * Two public int counters that both start at the constructor's value.
 */
package app.obd;

public final class DualCounter {

    public int first;
    public int second;


    public DualCounter(int first) {
        this.first = first;
        this.second = first;
    }
}
