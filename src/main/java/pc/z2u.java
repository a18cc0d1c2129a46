/*
 * Builds a dl8 for g96.wbv with two part numbers and 4096, then adds ten readings in order through
 * jcu_2.nc2. The first two reuse shared c5m definitions, the next six are kgg flags that share 21,
 * and the last two are n0f lookups that turn numeric codes into transmission names.
 */
package pc;

public final class z2u extends dl8 {
    public static z2u e6d;

    static {
        new z2u();
    }

    public z2u() {
        super(g96.wbv, "38885-78R0", "38885-77R0", 4096);
        e6d = this;
        c5m c5mVar = iji.g2i;
        // For a shared definition, the c5m's c8i is the label and its jcu goes into the d1h.
        this.jcu_2.nc2(new i57(c5mVar.c8i, new d1h(c5mVar.jcu), new xuh(0, jme.ydd(elp.ydd, "V", "В"), 0.1d, 0.0d), false));
        c5m c5mVar2 = rxo.g2i;
        this.jcu_2.nc2(new i57(c5mVar2.c8i, new d1h(c5mVar2.jcu), new f3f(2, new x11("km/h", "км/ч"), 0.007812619211108568d, 0.0d), false));
        // Only this first switch label is built through z7k.ydd with da0.e6d; the rest are plain
        // x11 values.
        this.jcu_2.nc2(new i57(z7k.ydd(da0.e6d, "4WD switch", "4WD switch"), new d1h(new x11("4WD switch", "4WD switch")), new kgg(21, 0, f1o.oj4.ydd), false));
        this.jcu_2.nc2(new i57(new x11("4WD-L switch", "4WD-L switch"), new d1h(new x11("4WD-L switch", "4WD-L switch")), new kgg(21, 1, f1o.oj4.ydd), false));
        this.jcu_2.nc2(new i57(new x11("Vacuum switch", "Vacuum switch"), new d1h(new x11("Vacuum switch", "Vacuum switch")), new kgg(21, 2, f1o.oj4.ydd), false));
        // The six switches use positions 0, 1, 2, 4, 5 and 7 under 21, so positions 3 and 6 are
        // skipped.
        this.jcu_2.nc2(new i57(new x11("VSV1 switch", "VSV1 switch"), new d1h(new x11("VSV1 switch", "VSV1 switch")), new kgg(21, 4, f1o.oj4.ydd), false));
        this.jcu_2.nc2(new i57(new x11("VSV2 switch", "VSV2 switch"), new d1h(new x11("VSV2 switch", "VSV2 switch")), new kgg(21, 5, f1o.oj4.ydd), false));
        this.jcu_2.nc2(new i57(new x11("Ignition switch", "Ignition switch"), new d1h(new x11("Ignition switch", "Ignition switch")), new kgg(21, 7, f1o.oj4.ydd), false));
        // The lookup pairs codes 0 to 7 with names through ak1 entries, wrapped by tuf into a mal.
        // Codes 1 and 5 both show as CVT, so the two cannot be told apart on screen.
        this.jcu_2.nc2(new i57(new x11("Transmission", "Transmission"), new d1h(new x11("Transmission", "Transmission")), new n0f(22, new int[]{2, 1, 0}, (mal) tuf.g2i.ydd.ydd(tuf.ydd(new ak1[]{new ak1(0, z7k.ydd(da0.e6d, "MT", "MT")), new ak1(1, new x11("CVT", "CVT")), new ak1(2, new x11("4AT", "4AT")), new ak1(3, new x11("5AT", "5AT")), new ak1(4, new x11("6AT", "6AT")), new ak1(5, new x11("CVT", "CVT")), new ak1(6, new x11("AMT", "AMT")), new ak1(7, new x11("DCT", "DCT"))}))), false));
        // The state lookup has only codes 0 to 2 and uses the same {2, 1, 0} array as the
        // transmission lookup.
        this.jcu_2.nc2(new i57(new x11("Transmission state", "Transmission state"), new d1h(new x11("Transmission state", "Transmission state")), new n0f(23, new int[]{2, 1, 0}, (mal) tuf.g2i.ydd.ydd(tuf.ydd(new ak1[]{new ak1(0, new x11("Undetermined", "Undetermined")), new ak1(1, new x11("MT", "MT")), new ak1(2, new x11("4AT", "4AT"))}))), false));
    }
}
