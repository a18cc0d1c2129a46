/*
 * Defines a singleton uxr subclass. Its constructor passes fixed identifiers and the number 8 to
 * the superclass, then fills the inherited jcu_2 list with i57 entries through nc2. Each entry
 * pairs an x11 label and a d1h wrapping a label with one of mwa, f3f or xuh, each built from an
 * integer, a unit label, a coefficient and an offset. The static block creates the instance when
 * the class loads. The constructor stores it in e6d before anything else runs, so e6d is set once
 * loading completes.
 */
package pc;

public final class v6b extends uxr {

    /**
     * Holds the instance built in the static block; it is assigned at the start of the
     * constructor, so it is already non-null while the entries are being added.
     */
    public static v6b e6d;

    static {
        // The result is discarded because the constructor itself publishes the instance through
        // e6d.
        new v6b();
    }

    public v6b() {
        super(zul.i3e, "32920-06G7", "32920-06G5", 8);
        e6d = this;
        // Runs after e6d is assigned, so v6b.e6d already refers to this instance here, though the
        // entry list below has not been filled yet.
        e6d();
        c5m speedParam = rxo.g2i;
        // Entries are added in order of their first integer argument, which rises from 10 to 47
        // with gaps such as 12, 24 and 26; every entry passes false as its last argument.
        this.jcu_2.nc2(new i57(speedParam.c8i, new d1h(speedParam.jcu),
                new mwa(10, jme.ydd(elp.ydd, "km/h", "\u043a\u043c/\u0447"), 2, 0), false));
        c5m rpmParam = b3c.g2i;
        this.jcu_2.nc2(new i57(rpmParam.c8i, new d1h(rpmParam.jcu),
                new f3f(11, new x11("rpm", "\u043e\u0431/\u043c\u0438\u043d"), 0.25, 0.0), false));
        yq8 standard = yq8.u1a;
        ak1 percentParam = standard.e6d;
        // The coefficient 0.39215686274509803 equals 100/255, so 255 times it is 100; the Second
        // TPS entry uses the same value.
        this.jcu_2.nc2(new i57((x11) percentParam.jcu, new d1h(percentParam.ydd),
                new xuh(13, elp.wbv(), 0.39215686274509803d, 0.0d), false));
        ak1 pressureParam = standard.wzq;
        // 0.6537254901960784 equals 166.7/255, so 255 times it is 166.7; it is paired with an
        // offset of -20.
        this.jcu_2.nc2(new i57((x11) pressureParam.jcu, new d1h(pressureParam.ydd),
                new xuh(14, new x11("kPa", "\u043a\u041f\u0430"), 0.6537254901960784d, -20.0d), false));
        ak1 temperatureParam = standard.jcu;
        // Both temperature entries use coefficient 1 and offset -40, so they differ only in their
        // source (standard.jcu versus standard.c8i) and their first integer (15 versus 16).
        this.jcu_2.nc2(new i57((x11) temperatureParam.jcu, new d1h(temperatureParam.ydd),
                new mwa(15, elp.jcu(), 1, -40), false));
        ak1 temperatureParam2 = standard.c8i;
        this.jcu_2.nc2(new i57((x11) temperatureParam2.jcu, new d1h(temperatureParam2.ydd),
                new mwa(16, elp.jcu(), 1, -40), false));
        i5g list = this.jcu_2;
        da0 common = da0.e6d;
        // Entries with literal labels reuse the same text for both x11 fields and for the d1h
        // label, and take common.ydd, which is da0.e6d.ydd, as their unit.
        list.nc2(new i57(new x11("EAP/AP", "EAP/AP"), new d1h(new x11("EAP/AP", "EAP/AP")),
                new mwa(17, common.ydd, 1, 0), false));
        c5m voltageParam = iji.g2i;
        // 0.0784313725490196 equals 20/255, while the second voltage entry below uses
        // 0.019230769230769232, which equals 1/52.
        this.jcu_2.nc2(new i57(voltageParam.c8i, new d1h(voltageParam.jcu),
                new xuh(18, new x11("V", "\u0412"), 0.0784313725490196d, 0.0d), false));
        // Unlike the other ak1 values, this one comes from yq8.c8i called with ika.ydd rather than
        // from a field of standard.
        ak1 voltageParam2 = yq8.c8i(ika.ydd);
        this.jcu_2.nc2(new i57((x11) voltageParam2.jcu, new d1h(voltageParam2.ydd),
                new xuh(19, new x11("V", "\u0412"), 0.019230769230769232d, 0.0d), false));
        ak1 statusParam = standard.oj4;
        this.jcu_2.nc2(new i57((x11) statusParam.jcu, new d1h(statusParam.ydd),
                new mwa(20, common.ydd, 1, 0), false));
        this.jcu_2.nc2(new i57(new x11("Intake air pressure-2", "Intake air pressure-2"),
                new d1h(new x11("Intake air pressure-2", "Intake air pressure-2")),
                new mwa(21, common.ydd, 1, 0), false));
        this.jcu_2.nc2(new i57(new x11("Idle speed target", "Idle speed target"),
                new d1h(new x11("Idle speed target", "Idle speed target")),
                new mwa(22, common.ydd, 1, 0), false));
        this.jcu_2.nc2(new i57(new x11("Idle speed control valve position", "Idle speed control valve position"),
                new d1h(new x11("Idle speed control valve position", "Idle speed control valve position")),
                new mwa(23, common.ydd, 1, 0), false));
        i5g list2 = this.jcu_2;
        // getClass on da0.e6d throws NullPointerException if that field is still null, so each of
        // these lines checks that da0 is initialised before its entry is added; the result is
        // discarded.
        da0.e6d.getClass();
        // The four Fuel entries share the unit and the coefficient 0.001, and their first integer
        // steps by two: 25, 27, 29, 31.
        list2.nc2(new i57(new x11("Fuel-1", "Fuel-1"), new d1h(new x11("Fuel-1", "Fuel-1")),
                new f3f(25, new x11("ms", "\u043c\u0441\u0435\u043a"), 0.001, 0.0), false));
        i5g list3 = this.jcu_2;
        da0.e6d.getClass();
        list3.nc2(new i57(new x11("Fuel-2", "Fuel-2"), new d1h(new x11("Fuel-2", "Fuel-2")),
                new f3f(27, new x11("ms", "\u043c\u0441\u0435\u043a"), 0.001, 0.0), false));
        i5g list4 = this.jcu_2;
        da0.e6d.getClass();
        list4.nc2(new i57(new x11("Fuel-3", "Fuel-3"), new d1h(new x11("Fuel-3", "Fuel-3")),
                new f3f(29, new x11("ms", "\u043c\u0441\u0435\u043a"), 0.001, 0.0), false));
        i5g list5 = this.jcu_2;
        da0.e6d.getClass();
        list5.nc2(new i57(new x11("Fuel-4", "Fuel-4"), new d1h(new x11("Fuel-4", "Fuel-4")),
                new f3f(31, new x11("ms", "\u043c\u0441\u0435\u043a"), 0.001, 0.0), false));
        i5g list6 = this.jcu_2;
        da0.e6d.getClass();
        // The four Ignition entries use the consecutive integers 35 to 38, coefficient 0.5 and
        // offset -64.0; for example 128 times 0.5 is 64, which the offset brings to 0.
        list6.nc2(new i57(new x11("Ignition-1", "Ignition-1"), new d1h(new x11("Ignition-1", "Ignition-1")),
                new xuh(35, elp.c8i(), 0.5, -64.0d), false));
        i5g list7 = this.jcu_2;
        da0.e6d.getClass();
        list7.nc2(new i57(new x11("Ignition-2", "Ignition-2"), new d1h(new x11("Ignition-2", "Ignition-2")),
                new xuh(36, elp.c8i(), 0.5, -64.0d), false));
        i5g list8 = this.jcu_2;
        da0.e6d.getClass();
        list8.nc2(new i57(new x11("Ignition-3", "Ignition-3"), new d1h(new x11("Ignition-3", "Ignition-3")),
                new xuh(37, elp.c8i(), 0.5, -64.0d), false));
        i5g list9 = this.jcu_2;
        da0.e6d.getClass();
        list9.nc2(new i57(new x11("Ignition-4", "Ignition-4"), new d1h(new x11("Ignition-4", "Ignition-4")),
                new xuh(38, elp.c8i(), 0.5, -64.0d), false));
        i5g list10 = this.jcu_2;
        da0.e6d.getClass();
        list10.nc2(new i57(new x11("Second TPS", "Second TPS"), new d1h(new x11("Second TPS", "Second TPS")),
                new xuh(40, elp.wbv(), 0.39215686274509803, 0.0), false));
        i5g list11 = this.jcu_2;
        da0.e6d.getClass();
        // The last three entries read their unit straight from da0.e6d.ydd, the same object held
        // in common.
        list11.nc2(new i57(new x11("PAIR/ECV", "PAIR/ECV"), new d1h(new x11("PAIR/ECV", "PAIR/ECV")),
                new mwa(45, da0.e6d.ydd, 1, 0), false));
        i5g list12 = this.jcu_2;
        da0.e6d.getClass();
        list12.nc2(new i57(new x11("Clutch", "Clutch"), new d1h(new x11("Clutch", "Clutch")),
                new mwa(46, da0.e6d.ydd, 1, 0), false));
        i5g list13 = this.jcu_2;
        da0.e6d.getClass();
        list13.nc2(new i57(new x11("Neutral", "Neutral"), new d1h(new x11("Neutral", "Neutral")),
                new mwa(47, da0.e6d.ydd, 1, 0), false));
    }
}
