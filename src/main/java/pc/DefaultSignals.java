/*
 * Singleton built once by its static block; it sets instance before registering two i57 entries on
 * jcu_2: a reading labelled with the unit "V" and scaled by 0.1 and 0.0, and an "IG1 signal" entry
 * formatted by kgg(10, 7, ...).
 */
package pc;

public final class DefaultSignals extends dl8 {
    public static DefaultSignals instance;

    static {
        new DefaultSignals();
    }

    public DefaultSignals() {
        super(iob.wbv, "33580-78R0", "33580-79R0", 4096);
        instance = this;
        c5m c5m = iji.g2i;
        xuh xuh = new xuh(0, jme.ydd(elp.ydd, "V", "В"), 0.1d, 0.0d);
        jcu_2.nc2(new i57(c5m.c8i, new d1h(c5m.jcu), xuh, false));
        gu9.ydd.getClass();
        kgg kgg = new kgg(10, 7, f1o.oj4.ydd);
        jcu_2.nc2(new i57(z7k.ydd(da0.e6d, "IG1 signal", "IG1 signal"), new d1h(new x11("IG1 signal", "IG1 signal")), kgg, false));
    }
}
