/*
 * Builds one f4k when the class loads, and its constructor appends fourteen i57 entries to jcu_2
 * through nc2. Each entry pairs a label, a d1h and a code: xuh codes with units V, Nm, A or rpm,
 * an mwa in km/h, and kgg flags. Unlike f3u, the entries are not chained. Each d1h wraps either a
 * fresh x11 or the jcu of a c5m taken from iji, rxo or b3c.
 */
package pc;

public final class f4k extends h2j {
    public static f4k c8i;

    // The constructor stores the created instance in c8i.
    static {
        new f4k();
    }

    public f4k() {
        // f4k passes 0 to h2j, where f3u passes 8.
        super(0);
        c8i = this;

        c5m volts = iji.g2i;
        // code1, code2 and code9 share the same multiplier-like second number; only code9 has a
        // nonzero last argument, −5.0.
        xuh code1 = new xuh(7, jme.ydd(elp.ydd, "V", "В"), 0.11764705882352941, 0.0);
        this.jcu_2.nc2(new i57(volts.c8i, new d1h(volts.jcu), code1, false));

        xuh code2 = new xuh(8, new x11("V", "В"), 0.11764705882352941, 0.0);
        da0 bus = da0.e6d;
        // The label comes from z7k.ydd with bus, but the d1h wraps a separate x11 holding the same
        // text.
        this.jcu_2.nc2(new i57(z7k.ydd(bus, "TQS power supply", "TQS power supply"), new d1h(new x11("TQS power supply", "TQS power supply")), code2, false));

        // The three torque entries use identical xuh numbers and differ only in their first
        // argument, 9, 10 or 11.
        xuh code3 = new xuh(9, new x11("Nm", "Нм"), 0.074, -9.472);
        this.jcu_2.nc2(new i57(new x11("TQS main torque", "TQS main torque"), new d1h(new x11("TQS main torque", "TQS main torque")), code3, false));

        xuh code4 = new xuh(10, new x11("Nm", "Нм"), 0.074, -9.472);
        this.jcu_2.nc2(new i57(new x11("TQS sub torque", "TQS sub torque"), new d1h(new x11("TQS sub torque", "TQS sub torque")), code4, false));

        xuh code5 = new xuh(11, new x11("Nm", "Нм"), 0.074, -9.472);
        this.jcu_2.nc2(new i57(new x11("Assist torque", "Assist torque"), new d1h(new x11("Assist torque", "Assist torque")), code5, false));

        xuh code6 = new xuh(12, new x11("A", "А"), 0.22470588235294117, 0.0);
        this.jcu_2.nc2(new i57(new x11("Motor current (target/control)", "Motor current (target/control)"), new d1h(new x11("Motor current (target/control)", "Motor current (target/control)")), code6, false));

        xuh code7 = new xuh(13, new x11("A", "А"), 0.22470588235294117, 0.0);
        this.jcu_2.nc2(new i57(new x11("Motor current (measured/monitor)", "Motor current (measured/monitor)"), new d1h(new x11("Motor current (measured/monitor)", "Motor current (measured/monitor)")), code7, false));

        c5m tqs4 = rxo.g2i;
        // The first arguments of the code objects run 7 to 14, then 16, 17 and 18, skipping 15.
        mwa speedWidget = new mwa(14, new x11("km/h", "км/ч"), 1, 0);
        this.jcu_2.nc2(new i57(tqs4.c8i, new d1h(tqs4.jcu), speedWidget, false));

        c5m tqs3 = b3c.g2i;
        xuh code8 = new xuh(16, new x11("rpm", "об/мин"), 20.0, 0.0);
        this.jcu_2.nc2(new i57(tqs3.c8i, new d1h(tqs3.jcu), code8, false));

        xuh code9 = new xuh(17, new x11("V", "В"), 0.11764705882352941, -5.0);
        this.jcu_2.nc2(new i57(new x11("Motor drive voltage", "Motor drive voltage"), new d1h(new x11("Motor drive voltage", "Motor drive voltage")), code9, false));

        f1o flagFormat = f1o.oj4;
        // All four flags share 18 and use second arguments 0, 1, 5 and 6 with flagFormat.ydd.
        kgg mask1 = new kgg(18, 0, flagFormat.ydd);
        this.jcu_2.nc2(new i57(new x11("Ignition switch", "Ignition switch"), new d1h(new x11("Ignition switch", "Ignition switch")), mask1, false));

        kgg mask2 = new kgg(18, 1, flagFormat.ydd);
        this.jcu_2.nc2(new i57(new x11("System power", "System power"), new d1h(new x11("System power", "System power")), mask2, false));

        kgg mask3 = new kgg(18, 5, flagFormat.ydd);
        this.jcu_2.nc2(new i57(new x11("TSQ (torque sensor)", "TSQ (torque sensor)"), new d1h(new x11("TSQ (torque sensor)", "TSQ (torque sensor)")), mask3, false));

        kgg mask4 = new kgg(18, 6, flagFormat.ydd);
        this.jcu_2.nc2(new i57(new x11("Fail safe FET", "Fail safe FET"), new d1h(new x11("Fail safe FET", "Fail safe FET")), mask4, false));
    }
}
