/*
 * Builds one parameter set at class load and fills it with a fixed list of readings through
 * jcu_2.nc2: actuator positions and references, pressures, pedal position, temperatures, battery
 * voltage, speeds and valve currents. Every entry is an i57 made of a label, a d1h-wrapped
 * description, a decoder object and false. Decoders get a field number, a unit pair and two
 * numbers: f3f for most entries, dl2 and mwa for temperatures and xuh for voltage. Three entries
 * take their label and description from shared objects instead of literal pairs.
 */
package pc;

public final class ActuatorParameters extends dl8 {

    /**
     * Set by the constructor, so once the static block below has run it refers to the object built
     * at class load.
     */
    public static ActuatorParameters instance;

    public ActuatorParameters() {
        // Java runs this superclass constructor, with wa0.wbv, the two identifier strings and
        // 0x1001, before any nc2 call below.
        super(wa0.wbv, "38880-62M2", "38880-62M1", 0x1001);
        // Assigned before the entries are added, so it already refers to this partly filled object
        // while the nc2 calls run.
        instance = this;
        // The field numbers of these f3f entries rise by 2, from 6 to 26. Only this first entry
        // builds its label through z7k.ydd with da0.e6d and its unit through jme.ydd with elp.ydd.
        jcu_2.nc2(new i57(z7k.ydd(da0.e6d, "1st,3rd actuator position", "1st,3rd actuator position"),
                new d1h(new x11("1st,3rd actuator position", "1st,3rd actuator position")),
                new f3f(6, jme.ydd(elp.ydd, "mm", "мм"), 0.0254D, 0.0D), false));
        jcu_2.nc2(new i57(new x11("6th actuator position", "6th actuator position"),
                new d1h(new x11("6th actuator position", "6th actuator position")),
                new f3f(8, new x11("mm", "мм"), 0.0254D, 0.0D), false));
        jcu_2.nc2(new i57(new x11("2nd/4th actuator position", "2nd/4th actuator position"),
                new d1h(new x11("2nd/4th actuator position", "2nd/4th actuator position")),
                new f3f(10, new x11("mm", "мм"), 0.0254D, 0.0D), false));
        jcu_2.nc2(new i57(new x11("5th/Rear actuator position", "5th/Rear actuator position"),
                new d1h(new x11("5th/Rear actuator position", "5th/Rear actuator position")),
                new f3f(12, new x11("mm", "мм"), 0.0254D, 0.0D), false));
        // Selection passes 0.0264 where the four numbered-position entries above pass 0.0254.
        jcu_2.nc2(new i57(new x11("Selection actuator position", "Selection actuator position"),
                new d1h(new x11("Selection actuator position", "Selection actuator position")),
                new f3f(14, new x11("mm", "мм"), 0.0264D, 0.0D), false));
        // Both K1 entries use mm with 0.0156, while the K2 pressure and the K2 reference both use
        // bar with 0.1.
        jcu_2.nc2(new i57(new x11("Odd gears (K1) actuator position", "Odd gears (K1) actuator position"),
                new d1h(new x11("Odd gears (K1) actuator position", "Odd gears (K1) actuator position")),
                new f3f(16, new x11("mm", "мм"), 0.0156D, 0.0D), false));
        jcu_2.nc2(new i57(new x11("Even gears (K2) actuator pressure", "Even gears (K2) actuator pressure"),
                new d1h(new x11("Even gears (K2) actuator pressure", "Even gears (K2) actuator pressure")),
                new f3f(18, new x11("bar", "бар"), 0.1D, 0.0D), false));
        jcu_2.nc2(new i57(new x11("Odd gears (K1) actuator reference", "Odd gears (K1) actuator reference"),
                new d1h(new x11("Odd gears (K1) actuator reference", "Odd gears (K1) actuator reference")),
                new f3f(20, new x11("mm", "мм"), 0.0156D, 0.0D), false));
        jcu_2.nc2(new i57(new x11("Even gears (K2) actuator reference", "Even gears (K2) actuator reference"),
                new d1h(new x11("Even gears (K2) actuator reference", "Even gears (K2) actuator reference")),
                new f3f(22, new x11("bar", "бар"), 0.1D, 0.0D), false));
        jcu_2.nc2(new i57(new x11("Accelerator pedal position", "Accelerator pedal position"),
                new d1h(new x11("Accelerator pedal position", "Accelerator pedal position")),
                new f3f(24, elp.wbv(), 0.1D, 0.0D), false));
        jcu_2.nc2(new i57(new x11("Hydraulic pressure", "Hydraulic pressure"),
                new d1h(new x11("Hydraulic pressure", "Hydraulic pressure")),
                new f3f(26, new x11("bar", "бар"), 0.1D, 0.0D), false));

        // Label and description come from the shared yq8.u1a.jcu object; the cast throws
        // ClassCastException if its jcu field is not an x11.
        ak1 temperatureParameter = yq8.u1a.jcu;
        // The temperature entries pass elp.jcu() and the integer pair 1, -50: dl2 decodes fields
        // 28, 75 and 77, and mwa decodes fields 30 and 74.
        jcu_2.nc2(new i57((x11) temperatureParameter.jcu, new d1h(temperatureParameter.ydd),
                new dl2(28, elp.jcu(), 1, -50), false));
        jcu_2.nc2(new i57(new x11("Outdoor temperature", "Outdoor temperature"),
                new d1h(new x11("Outdoor temperature", "Outdoor temperature")),
                new mwa(30, elp.jcu(), 1, -50), false));

        // Battery voltage reuses the label and description held by iji.g2i and is decoded by xuh
        // at field 31, one past the outdoor temperature's 30.
        c5m batteryVoltage = iji.g2i;
        jcu_2.nc2(new i57(batteryVoltage.c8i, new d1h(batteryVoltage.jcu),
                new xuh(31, new x11("V", "В"), 0.1D, 0.0D), false));
        // The rxo.g2i label and description are registered twice, at field 32 with an rpm unit and
        // at 38 with km/h, so both entries share one caption.
        c5m vehicleSpeed = rxo.g2i;
        jcu_2.nc2(new i57(vehicleSpeed.c8i, new d1h(vehicleSpeed.jcu),
                new f3f(32, new x11("rpm", "об/мин"), 1.0D, 0.0D), false));
        jcu_2.nc2(new i57(new x11("Odd gears (K1) clutch", "Odd gears (K1) clutch"),
                new d1h(new x11("Odd gears (K1) clutch", "Odd gears (K1) clutch")),
                new f3f(34, new x11("rpm", "об/мин"), 1.0D, 0.0D), false));
        jcu_2.nc2(new i57(new x11("Even gears (K2) clutch", "Even gears (K2) clutch"),
                new d1h(new x11("Even gears (K2) clutch", "Even gears (K2) clutch")),
                new f3f(36, new x11("rpm", "об/мин"), 1.0D, 0.0D), false));
        jcu_2.nc2(new i57(vehicleSpeed.c8i, new d1h(vehicleSpeed.jcu),
                new f3f(38, new x11("km/h", "км/ч"), 0.1D, 0.0D), false));
        // Valve currents take fields 40 to 48 in steps of 2, all in mA with 1.0 and 0.0.
        jcu_2.nc2(new i57(new x11("PPV1 (3/2/Rear) current", "PPV1 (3/2/Rear) current"),
                new d1h(new x11("PPV1 (3/2/Rear) current", "PPV1 (3/2/Rear) current")),
                new f3f(40, new x11("mA", "мА"), 1.0D, 0.0D), false));
        jcu_2.nc2(new i57(new x11("PPV2 (1/6/4/5) current", "PPV2 (1/6/4/5) current"),
                new d1h(new x11("PPV2 (1/6/4/5) current", "PPV2 (1/6/4/5) current")),
                new f3f(42, new x11("mA", "мА"), 1.0D, 0.0D), false));
        jcu_2.nc2(new i57(new x11("Odd gears (QPV-K1) current", "Odd gears (QPV-K1) current"),
                new d1h(new x11("Odd gears (QPV-K1) current", "Odd gears (QPV-K1) current")),
                new f3f(44, new x11("mA", "мА"), 1.0D, 0.0D), false));
        jcu_2.nc2(new i57(new x11("Even gears (PPV-K2) current", "Even gears (PPV-K2) current"),
                new d1h(new x11("Even gears (PPV-K2) current", "Even gears (PPV-K2) current")),
                new f3f(46, new x11("mA", "мА"), 1.0D, 0.0D), false));
        jcu_2.nc2(new i57(new x11("Range selector (PPVS) current", "Range selector (PPVS) current"),
                new d1h(new x11("Range selector (PPVS) current", "Range selector (PPVS) current")),
                new f3f(48, new x11("mA", "мА"), 1.0D, 0.0D), false));

        // Numbering jumps from 48 to 74 for the last three temperature entries.
        jcu_2.nc2(new i57(new x11("Sensor module temperature", "Sensor module temperature"),
                new d1h(new x11("Sensor module temperature", "Sensor module temperature")),
                new mwa(74, elp.jcu(), 1, -50), false));
        jcu_2.nc2(new i57(new x11("Odd gear clutch (K1) temperature", "Odd gear clutch (K1) temperature"),
                new d1h(new x11("Odd gear clutch (K1) temperature", "Odd gear clutch (K1) temperature")),
                new dl2(75, elp.jcu(), 1, -50), false));
        jcu_2.nc2(new i57(new x11("Even gear clutch (K2) temperature", "Even gear clutch (K2) temperature"),
                new d1h(new x11("Even gear clutch (K2) temperature", "Even gear clutch (K2) temperature")),
                new dl2(77, elp.jcu(), 1, -50), false));
    }

    static {
        // Sets instance at class initialization; any later new ActuatorParameters() would run
        // every nc2 call again and replace instance.
        new ActuatorParameters();
    }
}
