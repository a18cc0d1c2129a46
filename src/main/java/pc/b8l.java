package pc;

/**
 * Singleton h2j, built with argument 8, that fills jcu_2 with i57 readings. The list holds engine
 * speed, road speed and a temperature taken from yq8, then outside air, cabin air and evaporator
 * temperature, sun load and refrigerant pressure. Each reading pairs a name, a d1h label and an
 * xuh or mwa format, and each format's first argument is a different number from 14 to 26.
 */
public final class b8l extends h2j {
    public static b8l c8i;

    static {
        new b8l();
    }

    public b8l() {
        super(8);
        c8i = this;
        // e6d runs before any reading is added to jcu_2.
        e6d();
        // Reading b3c.g2i, and later rxo.g2i, starts that class's static initializer if it has not
        // run yet, so its name and label exist before they are reused.
        c5m rpm = b3c.g2i;
        xuh rpmFormat = new xuh(14, jme.ydd(elp.ydd, "rpm", "об/мин"), 32.0, 0.0);
        this.jcu_2.nc2(new i57(rpm.c8i, new d1h(rpm.jcu), rpmFormat, false));
        c5m speed = rxo.g2i;
        mwa speedFormat = new mwa(15, new x11("km/h", "км/ч"), 1, 0);
        this.jcu_2.nc2(new i57(speed.c8i, new d1h(speed.jcu), speedFormat, false));
        ak1 temperature = yq8.u1a.jcu;
        mwa temperatureFormat = new mwa(16, elp.jcu(), 1, -40);
        this.jcu_2.nc2(new i57((x11) temperature.jcu, new d1h(temperature.ydd), temperatureFormat, false));
        // The three temperature formats built with xuh share the unit from elp.jcu() with 0.5 and
        // -40.0, while the earlier mwa temperature uses 1 and -40.
        xuh format = new xuh(22, elp.jcu(), 0.5, -40.0);
        this.jcu_2.nc2(new i57(z7k.ydd(da0.e6d, "Outside air temperature", "Outside air temperature"), new d1h(new x11("Outside air temperature", "Outside air temperature")), format, false));
        format = new xuh(23, elp.jcu(), 0.5, -40.0);
        this.jcu_2.nc2(new i57(new x11("Cabin air temperature", "Cabin air temperature"), new d1h(new x11("Cabin air temperature", "Cabin air temperature")), format, false));
        format = new xuh(24, new x11("W/m\u00b2", "Вт/м²"), 17.44235294117647, 0.0);
        this.jcu_2.nc2(new i57(new x11("Sun load sensor", "Sun load sensor"), new d1h(new x11("Sun load sensor", "Sun load sensor")), format, false));
        format = new xuh(25, elp.jcu(), 0.5, -40.0);
        this.jcu_2.nc2(new i57(new x11("Evaporator temperature", "Evaporator temperature"), new d1h(new x11("Evaporator temperature", "Evaporator temperature")), format, false));
        format = new xuh(26, new x11("kPa", "кПа"), 14.0, 0.0);
        this.jcu_2.nc2(new i57(new x11("Refrigerant pressure", "Refrigerant pressure"), new d1h(new x11("Refrigerant pressure", "Refrigerant pressure")), format, false));
    }
}
