/*
 * Builds a singleton uxr subclass from a8e.wbv, two fixed identifiers and 8, stores it in e6d, and
 * fills the inherited jcu_2 list with seven i57 entries. Three entries take kgg objects that share
 * the f1o.oj4 states table; the rest take xuh or mwa with a coefficient and an offset.
 */
package pc;

public final class v8 extends uxr {

    public static v8 e6d;

    static {
        new v8();
    }

    public v8() {
        super(a8e.wbv, "38620-61M0", "38620-71L0", 8);
        e6d = this;
        c5m voltageParam = iji.g2i;
        this.jcu_2.nc2(new i57(voltageParam.c8i, new d1h(voltageParam.jcu),
                new xuh(0, jme.ydd(elp.ydd, "V", "\u0412"), 0.09799999999999999d, 0.0d), false));
        // Only this label comes through z7k.ydd with da0.e6d; the d1h beside it still wraps a
        // plain x11 of the same text.
        this.jcu_2.nc2(new i57(z7k.ydd(da0.e6d, "Leveling actuator", "Leveling actuator"), new d1h(new x11("Leveling actuator", "Leveling actuator")),
                new xuh(2, elp.wbv(), 0.39199999999999996d, 0.0d), false));
        this.jcu_2.nc2(new i57(new x11("Rear height sensor", "Rear height sensor"), new d1h(new x11("Rear height sensor", "Rear height sensor")),
                new xuh(11, new x11("mV", "\u043c\u0412"), 19.6d, 0.0d), false));
        c5m speedParam = rxo.g2i;
        this.jcu_2.nc2(new i57(speedParam.c8i, new d1h(speedParam.jcu),
                new mwa(17, new x11("km/h", "\u043a\u043c/\u0447"), 1, 0), false));
        f1o switchStates = f1o.oj4;
        this.jcu_2.nc2(new i57(new x11("Headlight switch", "Headlight switch"), new d1h(new x11("Headlight switch", "Headlight switch")),
                new kgg(25, 0, switchStates.ydd), false));
        this.jcu_2.nc2(new i57(new x11("Windshield washer switch", "Windshield washer switch"), new d1h(new x11("Windshield washer switch", "Windshield washer switch")),
                new kgg(26, 0, switchStates.ydd), false));
        // This entry shares the first integer 26 with the washer entry and differs only in the
        // second kgg argument, 2 instead of 0, so the two are told apart by that argument alone.
        this.jcu_2.nc2(new i57(new x11("Headlight cleaner switch", "Headlight cleaner switch"), new d1h(new x11("Headlight cleaner switch", "Headlight cleaner switch")),
                new kgg(26, 2, switchStates.ydd), false));
    }
}
