/*
 * Creates one instance during class initialization and keeps it in c8i. The constructor calls the
 * superclass with 8 and calls e6d(). It then adds a fixed series of labelled entries to jcu_2
 * through nc2, each an i57 built from a two-language x11 label, a d1h around a label, a reader
 * object and false. Most readers take a numeric first argument (7–12, 15, 16, 20, 21, 25, 26, 27)
 * followed by a unit or list and extra parameters, while rs2 takes none. Enumerated readers draw
 * their key-to-label tables from the shared list source tuf.g2i.ydd.
 */
package pc;

public final class q7n extends h2j {
    public static q7n c8i;

    static {
        new q7n();
    }

    public q7n() {
        super(8);
        // c8i is assigned before e6d() and before any entry is added, so from this point on it
        // already refers to the instance being built.
        c8i = this;
        e6d();
        // The xuh arguments here are index 7, the unit from elp.jcu(), 0.5 and 19.5; the three xuh
        // entries that follow change only the index and keep 0.3 and -29.0.
        xuh temperatureSwitch = new xuh(7, elp.jcu(), 0.5, 19.5);
        this.jcu_2.nc2(new i57(z7k.ydd(da0.e6d, "Temperature switch", "Temperature switch"),
                new d1h(new x11("Temperature switch", "Temperature switch")), temperatureSwitch, false));
        // This mwa uses the same index 7 as the xuh above, so two entries are defined over one
        // index, with 1 and 0 as its extra arguments.
        mwa temperatureSwitchState = new mwa(7, elp.jcu(), 1, 0);
        this.jcu_2.nc2(new i57(new x11("Temperature switch", "Temperature switch"),
                new d1h(new x11("Temperature switch", "Temperature switch")), temperatureSwitchState, false));
        xuh cabinTemp = new xuh(8, elp.jcu(), 0.3, -29.0);
        this.jcu_2.nc2(new i57(new x11("Cabin temp.", "Cabin temp."),
                new d1h(new x11("Cabin temp.", "Cabin temp.")), cabinTemp, false));
        xuh outsideTemp = new xuh(9, elp.jcu(), 0.3, -29.0);
        this.jcu_2.nc2(new i57(new x11("Outside air temp.", "Outside air temp."),
                new d1h(new x11("Outside air temp.", "Outside air temp.")), outsideTemp, false));
        xuh evaporatorTemp = new xuh(10, elp.jcu(), 0.3, -29.0);
        this.jcu_2.nc2(new i57(new x11("Evaporator temp.", "Evaporator temp."),
                new d1h(new x11("Evaporator temp.", "Evaporator temp.")), evaporatorTemp, false));
        // The coolant entry does not reuse the 0.3 / -29.0 pair from indices 8–10; it uses 0.6 and
        // -23.0.
        xuh coolantTemp = new xuh(11, elp.jcu(), 0.6, -23.0);
        this.jcu_2.nc2(new i57(new x11("Coolant temp.", "Coolant temp."),
                new d1h(new x11("Coolant temp.", "Coolant temp.")), coolantTemp, false));
        // This is the only xuh here built with an explicit x11 unit pair instead of elp.jcu(). Its
        // factor 17.44235294117647 is passed with a 0.0 last argument.
        xuh sunLoad = new xuh(12, new x11("W/m²", "Вт/м²"), 17.44235294117647, 0.0);
        this.jcu_2.nc2(new i57(new x11("Sun load", "Sun load"),
                new d1h(new x11("Sun load", "Sun load")), sunLoad, false));
        f2w lists = tuf.g2i.ydd;
        // The table pairs keys 0 to 5 with labels and is cast to mal so that g2i can be called on
        // it below.
        mal modes = (mal) lists.ydd(tuf.ydd(new ak1[] {
                new ak1(Integer.valueOf(0), "Auto"), new ak1(Integer.valueOf(1), "Vent"),
                new ak1(Integer.valueOf(2), "Bi-Level"), new ak1(Integer.valueOf(3), "Foot"),
                new ak1(Integer.valueOf(4), "Def/Foot"), new ak1(Integer.valueOf(5), "Def")
        }));
        // The mode table goes through modes.g2i(new k16()), while the fan table below is wrapped
        // by vmf.ydd. The two cay readers therefore receive differently prepared lists.
        cay modeSwitch = new cay(15, modes.g2i(new k16()));
        this.jcu_2.nc2(new i57(new x11("Mode switch", "Mode switch"),
                new d1h(new x11("Mode switch", "Mode switch")), modeSwitch, false));
        // The fan table maps keys 0–9 to ten labels: two named states followed by the digits 1 to
        // 8.
        cay fanSpeedSwitch = new cay(16,
                vmf.ydd((mal) lists.ydd(tuf.ydd(new ak1[] {
                        new ak1(Integer.valueOf(0), "Off"), new ak1(Integer.valueOf(1), "Auto"),
                        new ak1(Integer.valueOf(2), "1"), new ak1(Integer.valueOf(3), "2"),
                        new ak1(Integer.valueOf(4), "3"), new ak1(Integer.valueOf(5), "4"),
                        new ak1(Integer.valueOf(6), "5"), new ak1(Integer.valueOf(7), "6"),
                        new ak1(Integer.valueOf(8), "7"), new ak1(Integer.valueOf(9), "8")
        }))));
        this.jcu_2.nc2(new i57(new x11("Fan speed switch", "Fan speed switch"),
                new d1h(new x11("Fan speed switch", "Fan speed switch")), fanSpeedSwitch, false));
        // Unlike every other reader here, rs2 is built with no index or scale.
        rs2 rs = new rs2();
        this.jcu_2.nc2(new i57(new x11("Fan desired voltage", "Fan desired voltage"),
                new d1h(new x11("Fan desired voltage", "Fan desired voltage")), rs, false));
        // Both position-sensor readers, here and on the next entry, use a volt unit pair,
        // 0.0196078431372549 (which equals 1/51) and 0.0. They differ only by index, 20 or 21.
        xuh airMixSensor = new xuh(20, new x11("V", "В"), 0.0196078431372549, 0.0);
        this.jcu_2.nc2(new i57(new x11("Air mix position sensor", "Air mix position sensor"),
                new d1h(new x11("Air mix position sensor", "Air mix position sensor")), airMixSensor, false));
        xuh modeSensor = new xuh(21, new x11("V", "В"), 0.0196078431372549, 0.0);
        this.jcu_2.nc2(new i57(new x11("Mode position sensor", "Mode position sensor"),
                new d1h(new x11("Mode position sensor", "Mode position sensor")), modeSensor, false));
        // The same flags.ydd value is passed to all seven kgg readers below.
        f1o flags = f1o.oj4;
        // The kgg readers at 25 differ only in the second argument, 0 for this one and 1 for the
        // next.
        kgg acSignal = new kgg(25, 0, flags.ydd);
        this.jcu_2.nc2(new i57(new x11("A/C cont. signal", "A/C cont. signal"),
                new d1h(new x11("A/C cont. signal", "A/C cont. signal")), acSignal, false));
        kgg blowerLoad = new kgg(25, 1, flags.ydd);
        this.jcu_2.nc2(new i57(new x11("Blower fan load signal", "Blower fan load signal"),
                new d1h(new x11("Blower fan load signal", "Blower fan load signal")), blowerLoad, false));
        // Keys start at 1 here, so this table has no entry for 0.
        mal intakeModes = (mal) lists.ydd(tuf.ydd(new ak1[] {
                new ak1(Integer.valueOf(1), "Fresh"), new ak1(Integer.valueOf(2), "Rec")
        }));
        // g8k.ydd builds the reader for index 26 from the intake table, instead of a direct
        // constructor.
        r4x r4x = g8k.ydd(26, intakeModes);
        this.jcu_2.nc2(new i57(new x11("Air intake mode", "Air intake mode"),
                new d1h(new x11("Air intake mode", "Air intake mode")), r4x, false));
        // The five kgg readers at 27 use the second arguments 0 through 4 in order, so each label
        // here is tied to its own second argument at the same index.
        kgg acLamp = new kgg(27, 0, flags.ydd);
        this.jcu_2.nc2(new i57(new x11("A/C indication lamp", "A/C indication lamp"),
                new d1h(new x11("A/C indication lamp", "A/C indication lamp")), acLamp, false));
        kgg freshLamp = new kgg(27, 1, flags.ydd);
        this.jcu_2.nc2(new i57(new x11("Fresh indication lamp", "Fresh indication lamp"),
                new d1h(new x11("Fresh indication lamp", "Fresh indication lamp")), freshLamp, false));
        kgg recLamp = new kgg(27, 2, flags.ydd);
        this.jcu_2.nc2(new i57(new x11("Rec indication lamp", "Rec indication lamp"),
                new d1h(new x11("Rec indication lamp", "Rec indication lamp")), recLamp, false));
        kgg rearDefogger = new kgg(27, 3, flags.ydd);
        this.jcu_2.nc2(new i57(new x11("Rear defogger indicator", "Rear defogger indicator"),
                new d1h(new x11("Rear defogger indicator", "Rear defogger indicator")), rearDefogger, false));
        kgg illumination = new kgg(27, 4, flags.ydd);
        this.jcu_2.nc2(new i57(new x11("Illumination", "Illumination"),
                new d1h(new x11("Illumination", "Illumination")), illumination, false));
    }
}
