/*
 * Builds one shared definition that, on construction, sets e6d and adds two entries to jcu_2: a
 * "V" reading built on iji.g2i with factor argument 0.1, and the IG1 signal read through kgg(10,
 * 7, ...).
 */
package pc;

public final class n1m extends dl8 {
    public static n1m e6d;

    static {
        new n1m();
    }

    public n1m() {
        super(iob.wbv, "33580-86R0", "33580-79R0", 4096);
        e6d = this;
        c5m g2i = iji.g2i;
        xuh xuhVar = new xuh(0, jme.ydd(elp.ydd, "V", "В"), 0.1d, 0.0d);
        this.jcu_2.nc2(new i57(g2i.c8i, new d1h(g2i.jcu), xuhVar, false));
        gu9.ydd.getClass();
        kgg kggVar = new kgg(10, 7, f1o.oj4.ydd);
        i5g i5gVar = this.jcu_2;
        da0 da0Var = da0.e6d;
        i5gVar.nc2(new i57(z7k.ydd(da0Var, "IG1 signal", "IG1 signal"), new d1h(new x11("IG1 signal", "IG1 signal")), kggVar, false));
    }
}
