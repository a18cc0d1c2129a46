/*
 * Builds the h2j with number 167 and adds seven readings in order through jcu_2.nc2. Each reading
 * is an i57 made of a label, a d1h over the same label, a value object whose first argument
 * differs per reading (16, 19, 23, 41, 45, 47, 54), and false.
 */
package pc;

public final class z2j extends h2j {
    public static z2j c8i;

    static {
        new z2j();
    }

    public z2j() {
        super(167);
        c8i = this;
        // Here both x11 slots get the same English text, where other x11 values pair English with
        // Russian.
        this.jcu_2.nc2(new i57(new x11("Number of failed regene", "Number of failed regene"), new d1h(new x11("Number of failed regene", "Number of failed regene")), new mwa(16, da0.e6d.ydd, 1, 0), false));
        // The distance reading uses eok with a km/км unit from jme.ydd and the factor 0.256.
        this.jcu_2.nc2(new i57(new x11("Distance at last regene", "Distance at last regene"), new d1h(new x11("Distance at last regene", "Distance at last regene")), new eok(19, jme.ydd(elp.ydd, "km", "км"), 0.256d), false));
        this.jcu_2.nc2(new i57(new x11("Diesel PF soot mass", "Diesel PF soot mass"), new d1h(new x11("Diesel PF soot mass", "Diesel PF soot mass")), new mxo(23, new x11("g", "г"), 0.01d), false));
        this.jcu_2.nc2(new i57(new x11("Differential pressure", "Differential pressure"), new d1h(new x11("Differential pressure", "Differential pressure")), new hs4(41, new x11("kPa", "кПа"), 0.1d), false));
        // Both temperature readings use f3f with elp.jcu() as unit and the same 0.1 and -273.0
        // arguments; they differ only in 45 versus 47.
        this.jcu_2.nc2(new i57(new x11("Diesel PF in temperature", "Diesel PF in temperature"), new d1h(new x11("Diesel PF in temperature", "Diesel PF in temperature")), new f3f(45, elp.jcu(), 0.1d, -273.0d), false));
        this.jcu_2.nc2(new i57(new x11("Diesel PF out temperature", "Diesel PF out temperature"), new d1h(new x11("Diesel PF out temperature", "Diesel PF out temperature")), new f3f(47, elp.jcu(), 0.1d, -273.0d), false));
        // Regene state repeats the mwa form of the first reading (da0.e6d.ydd, 1, 0) at 54.
        this.jcu_2.nc2(new i57(new x11("Regene state", "Regene state"), new d1h(new x11("Regene state", "Regene state")), new mwa(54, da0.e6d.ydd, 1, 0), false));
    }
}
