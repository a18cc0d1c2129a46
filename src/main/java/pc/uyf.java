/*
 * Singleton. jcu() builds a new daq from sht.ydd.c8i() on every call, while ydd() returns the
 * shared eqj.ydd.
 */
package pc;

public final class uyf extends nau {

    public static uyf ydd;

    static {
        new uyf();
    }

    public uyf() {
        ydd = this;
    }

    @Override
    public final q1a jcu() {
        return new daq(sht.ydd.c8i());
    }

    @Override
    public final upp ydd() {
        sht.ydd.getClass();
        return eqj.ydd;
    }

}
