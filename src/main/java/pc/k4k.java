/*
 * Builds one shared table of named readouts. The constructor appends descriptors to the inherited
 * jcu_2 through nc2. Each descriptor pairs a two-string label, a d1h wrapping a label, a decoder
 * object and false. The static block creates the instance at class load. The readouts are one
 * voltage, four numbered temperature/pressure pairs, four numbered groups of ID, location,
 * acceleration and battery fields, a km/h value and a warning light.
 */
package pc;

public final class k4k extends h2j {
    /**
     * The constructor sets this, so it holds the most recently built instance; after class
     * initialisation that is the one the static block created.
     */
    public static k4k c8i;

    static {
        new k4k();
    }

    public k4k() {
        super(0);
        c8i = this;

        // The voltage readout takes its label and d1h text from the shared c5m in iji.g2i instead
        // of new x11 labels; the km/h readout below does the same with rxo.g2i.
        c5m voltage = iji.g2i;
        xuh voltageValue = new xuh(0, jme.ydd(elp.ydd, "V", "\u0412"), 0.1, 0.0);
        this.jcu_2.nc2(new i57(voltage.c8i, new d1h(voltage.jcu), voltageValue, false));

        // The four temperature decoders differ only in their first argument (15, 25, 35, 45) and
        // share the 1 and -50 parameters. The pressure decoders use 16, 26, 36 and 46 with 0.0137
        // and 0.0.
        mwa temperature1 = new mwa(15, elp.jcu(), 1, -50);
        da0 names = da0.e6d;
        // Only this label and the "? 2" map entry go through z7k.ydd with da0.e6d; every other
        // label is a direct x11.
        this.jcu_2.nc2(new i57(z7k.ydd(names, "Air temperature #1", "Air temperature #1"),
                new d1h(new x11("Air temperature #1", "Air temperature #1")), temperature1, false));

        xuh pressure1 = new xuh(16, elp.e6d(), 0.0137, 0.0);
        this.jcu_2.nc2(new i57(new x11("Air pressure #1", "Air pressure #1"),
                new d1h(new x11("Air pressure #1", "Air pressure #1")), pressure1, false));

        mwa temperature2 = new mwa(25, elp.jcu(), 1, -50);
        this.jcu_2.nc2(new i57(new x11("Air temperature #2", "Air temperature #2"),
                new d1h(new x11("Air temperature #2", "Air temperature #2")), temperature2, false));

        xuh pressure2 = new xuh(26, elp.e6d(), 0.0137, 0.0);
        this.jcu_2.nc2(new i57(new x11("Air pressure #2", "Air pressure #2"),
                new d1h(new x11("Air pressure #2", "Air pressure #2")), pressure2, false));

        mwa temperature3 = new mwa(35, elp.jcu(), 1, -50);
        this.jcu_2.nc2(new i57(new x11("Air temperature #3", "Air temperature #3"),
                new d1h(new x11("Air temperature #3", "Air temperature #3")), temperature3, false));

        xuh pressure3 = new xuh(36, elp.e6d(), 0.0137, 0.0);
        this.jcu_2.nc2(new i57(new x11("Air pressure #3", "Air pressure #3"),
                new d1h(new x11("Air pressure #3", "Air pressure #3")), pressure3, false));

        mwa temperature4 = new mwa(45, elp.jcu(), 1, -50);
        this.jcu_2.nc2(new i57(new x11("Air temperature #4", "Air temperature #4"),
                new d1h(new x11("Air temperature #4", "Air temperature #4")), temperature4, false));

        xuh pressure4 = new xuh(46, elp.e6d(), 0.0137, 0.0);
        this.jcu_2.nc2(new i57(new x11("Air pressure #4", "Air pressure #4"),
                new d1h(new x11("Air pressure #4", "Air pressure #4")), pressure4, false));

        // Each lookup table is built once here and shared: tpsMap by all four location fields,
        // batteryMap by all four battery fields.
        tuf tables = tuf.g2i;

        // tpsMap holds keys 0 to 4; tables.ydd.ydd receives the pairs wrapped by tuf.ydd, and its
        // result is cast to mal.
        mal tpsMap = (mal) tables.ydd.ydd(tuf.ydd(new ak1[]{
            new ak1(0, new x11("Not located", "\u041D\u0435 \u043E\u043F\u0440\u0435\u0434\u0435\u043B\u0435\u043D\u043E")),
            new ak1(1, new x11("Right-Front", "\u041F\u0435\u0440\u0435\u0434\u043D-\u041F\u0440\u0430\u0432\u044B\u0439")),
            new ak1(2, new x11("Left-Front", "\u041F\u0435\u0440\u0435\u0434\u043D-\u041B\u0435\u0432\u044B\u0439")),
            new ak1(3, new x11("Right-Rear", "\u0417\u0430\u0434\u043D-\u041F\u0440\u0430\u0432\u044B\u0439")),
            new ak1(4, new x11("Left-Rear", "\u0417\u0430\u0434\u043D-\u041B\u0435\u0432\u044B\u0439"))
        }));

        // batteryMap holds keys 0 to 3, and keys 2 and 3 carry placeholder labels.
        mal batteryMap = (mal) tables.ydd.ydd(tuf.ydd(new ak1[]{
            new ak1(0, new x11("Normal", "\u041D\u043E\u0440\u043C.")),
            new ak1(1, new x11("Low", "\u041F\u043E\u043D\u0438\u0436\u0435\u043D.")),
            new ak1(2, z7k.ydd(names, "? 2", "? 2")),
            new ak1(3, new x11("? 3", "? 3"))
        }));

        // Each numbered group uses a base of 10, 20, 30 or 40: ID at base, location at base + 4,
        // acceleration at base + 7 and battery at base + 8. The temperature (base + 5) and
        // pressure (base + 6) decoders above fill the gaps, e.g. 10, 14, 15, 16, 17, 18 for #1.
        bnd unk = new bnd(10);
        this.jcu_2.nc2(new i57(new x11("ID code #1", "ID code #1"),
            new d1h(new x11("ID code #1", "ID code #1")), unk, false));

        // Location fields pass the index array {5, 4, 3} with the five-key map; battery fields
        // pass {5, 4} with the four-key map.
        n0f n0f = new n0f(14, new int[]{5, 4, 3}, tpsMap);
        this.jcu_2.nc2(new i57(new x11("TPS location #1", "TPS location #1"),
            new d1h(new x11("TPS location #1", "TPS location #1")), n0f, false));

        xuh acceleration = new xuh(17, elp.ydd(), 0.5, 0.0);
        this.jcu_2.nc2(new i57(new x11("TPS acceleration #1", "TPS acceleration #1"),
            new d1h(new x11("TPS acceleration #1", "TPS acceleration #1")), acceleration, false));

        // Reassigning the local does not touch the field registered above, which keeps its own n0f
        // object.
        n0f = new n0f(18, new int[]{5, 4}, batteryMap);
        this.jcu_2.nc2(new i57(new x11("Battery status #1", "Battery status #1"),
            new d1h(new x11("Battery status #1", "Battery status #1")), n0f, false));

        bnd unk2 = new bnd(20);
        this.jcu_2.nc2(new i57(new x11("ID code #2", "ID code #2"),
            new d1h(new x11("ID code #2", "ID code #2")), unk2, false));

        n0f n0f$1 = new n0f(24, new int[]{5, 4, 3}, tpsMap);
        this.jcu_2.nc2(new i57(new x11("TPS location #2", "TPS location #2"),
            new d1h(new x11("TPS location #2", "TPS location #2")), n0f$1, false));

        xuh acceleration2 = new xuh(27, elp.ydd(), 0.5, 0.0);
        this.jcu_2.nc2(new i57(new x11("TPS acceleration #2", "TPS acceleration #2"),
            new d1h(new x11("TPS acceleration #2", "TPS acceleration #2")), acceleration2, false));

        n0f$1 = new n0f(28, new int[]{5, 4}, batteryMap);
        this.jcu_2.nc2(new i57(new x11("Battery status #2", "Battery status #2"),
            new d1h(new x11("Battery status #2", "Battery status #2")), n0f$1, false));

        bnd unk3 = new bnd(30);
        this.jcu_2.nc2(new i57(new x11("ID code #3", "ID code #3"),
            new d1h(new x11("ID code #3", "ID code #3")), unk3, false));

        n0f n0f$2 = new n0f(34, new int[]{5, 4, 3}, tpsMap);
        this.jcu_2.nc2(new i57(new x11("TPS location #3", "TPS location #3"),
            new d1h(new x11("TPS location #3", "TPS location #3")), n0f$2, false));

        xuh acceleration3 = new xuh(37, elp.ydd(), 0.5, 0.0);
        this.jcu_2.nc2(new i57(new x11("TPS acceleration #3", "TPS acceleration #3"),
            new d1h(new x11("TPS acceleration #3", "TPS acceleration #3")), acceleration3, false));

        n0f$2 = new n0f(38, new int[]{5, 4}, batteryMap);
        this.jcu_2.nc2(new i57(new x11("Battery status #3", "Battery status #3"),
            new d1h(new x11("Battery status #3", "Battery status #3")), n0f$2, false));

        bnd unk4 = new bnd(40);
        this.jcu_2.nc2(new i57(new x11("ID code #4", "ID code #4"),
            new d1h(new x11("ID code #4", "ID code #4")), unk4, false));

        n0f n0f$3 = new n0f(44, new int[]{5, 4, 3}, tpsMap);
        this.jcu_2.nc2(new i57(new x11("TPS location #4", "TPS location #4"),
            new d1h(new x11("TPS location #4", "TPS location #4")), n0f$3, false));

        xuh acceleration4 = new xuh(47, elp.ydd(), 0.5, 0.0);
        this.jcu_2.nc2(new i57(new x11("TPS acceleration #4", "TPS acceleration #4"),
            new d1h(new x11("TPS acceleration #4", "TPS acceleration #4")), acceleration4, false));

        n0f$3 = new n0f(48, new int[]{5, 4}, batteryMap);
        this.jcu_2.nc2(new i57(new x11("Battery status #4", "Battery status #4"),
            new d1h(new x11("Battery status #4", "Battery status #4")), n0f$3, false));

        c5m c5m2 = rxo.g2i;
        // Speed is decoded by f3f with first argument 80 and the parameters 0.007812619211108568
        // and 0.0.
        f3f f3f = new f3f(80, new x11("km/h", "\u043A\u043C/\u0447"), 0.007812619211108568, 0.0);
        this.jcu_2.nc2(new i57(c5m2.c8i, new d1h(c5m2.jcu), f3f, false));

        // This is the last registration; like the speed readout it sits outside the 10-step
        // numbered pattern, at 90 with the extra argument 7.
        kgg kgg = new kgg(90, 7, f1o.oj4.c8i);
        this.jcu_2.nc2(new i57(new x11("Low tire pressure warning light",
            "Low tire pressure warning light"),
            new d1h(new x11("Low tire pressure warning light",
                "Low tire pressure warning light")), kgg, false));
    }
}
