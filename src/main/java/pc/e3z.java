/*
 * Singleton uxr for the part label "38960-54P1" under x5w.wbv. Its constructor appends four i57
 * rows to the inherited jcu_2 list, in this order: time, speed, satellite count and satellite
 * system type. Each row pairs a label with a converter built from a numeric code and a unit text.
 */
package pc;

public final class e3z extends uxr {

    public static e3z e6d;

    public e3z() {
        super(x5w.wbv, "38960-54P1", "38960-54P1", 6);
        e3z.e6d = this;
        da0 common = da0.e6d;

        mxo timeConverter = new mxo(0, common.ydd, 1.0);
        i5g rows = this.jcu_2;
        common.getClass();
        // Each row repeats its label as both texts and again inside a d1h, and passes false as the
        // last i57 argument.
        rows.nc2(new i57(new x11("Time (SAT)", "Time (SAT)"), new d1h(new x11("Time (SAT)", "Time (SAT)")), timeConverter, false));

        // Only the speed row builds its own km/h unit pair through jme.ydd; the other rows reuse
        // common.ydd.
        f3f speedConverter = new f3f(19, jme.ydd(elp.ydd, "km/h", "\u043a\u043c/\u0447"), 0.003906309605554284, 0.0);
        i5g rows1 = this.jcu_2;
        common.getClass();
        rows1.nc2(new i57(new x11("Speed (SAT)", "Speed (SAT)"), new d1h(new x11("Speed (SAT)", "Speed (SAT)")), speedConverter, false));

        yis.ydd.getClass();
        // The satellite count and system type rows both use mwa with arguments 1 and 0, and differ
        // only in code, 21 or 22.
        mwa satelliteCountConverter = new mwa(21, common.ydd, 1, 0);
        i5g rows2 = this.jcu_2;
        common.getClass();
        rows2.nc2(new i57(new x11("Number of satellites (SAT)", "Number of satellites (SAT)"), new d1h(new x11("Number of satellites (SAT)", "Number of satellites (SAT)")), satelliteCountConverter, false));

        mwa systemTypeConverter = new mwa(22, common.ydd, 1, 0);
        i5g rows3 = this.jcu_2;
        common.getClass();
        rows3.nc2(new i57(new x11("Satellite system type (SAT)", "Satellite system type (SAT)"), new d1h(new x11("Satellite system type (SAT)", "Satellite system type (SAT)")), systemTypeConverter, false));
    }

    static {
        new e3z();
    }
}
