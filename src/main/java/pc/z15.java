/*
 * Single xms entry with code 1947 and tag ADM, created at class load into wbv.
 */
package pc;

public final class z15 extends xms {
    public static z15 wbv;

    static {
        new z15();
    }

    public z15() {
        super(1947, "ADM", h5s.jcu, "Omnidirectional monitor camera", "Система кругового обзора");
        wbv = this;
    }
}
