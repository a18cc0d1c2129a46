/*
 * Holds the selectable serial speeds in ascending order, along with a changeable default of 38400,
 * in a singleton created at class load.
 */
package app.obd;

public final class BaudRates {
    public static BaudRates instance;
    public final int[] rates;
    /**
     * Because the field is volatile, a new default set by one thread is seen by readers on other
     * threads.
     */
    public volatile int defaultRate = 38400;

    public BaudRates() {
        instance = this;
        this.rates = new int[]{4800, 9600, 19200, 38400, 57600, 115200};
    }

    static {
        new BaudRates();
    }
}
