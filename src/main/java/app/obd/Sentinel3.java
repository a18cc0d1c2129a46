/*
 * Keeps in EMPTY the single instance created when the class loads.
 */
package app.obd;

public final class Sentinel3 extends AbstractHashMap {

    public static Sentinel3 EMPTY;
    // The same object under the name other callers use.
    public static Sentinel3 instance;

    static {
        new Sentinel3();
    }

    public Sentinel3() {
        EMPTY = this;
        instance = this;
    }

}
