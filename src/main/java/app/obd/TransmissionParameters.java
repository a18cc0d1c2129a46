/*
 * Defines the live-data entries of the transmission unit. The constructor passes the unit, two
 * code strings and 0x1001 to the superclass. It then appends AnswerRecord entries in ascending
 * response-position order: mostly SensorSpec readers from 0x06 to 0x30, followed by temperature
 * entries at 0x4A, 0x4B and 0x4D. A few entries take their title and group text from shared
 * catalog objects instead of building their own. A static initializer constructs an instance when
 * the class is initialized, and the constructor stores that object in instance.
 */
package app.obd;

public final class TransmissionParameters extends AbstractLocal {
    /**
     * Refers to the last object built; the static initializer supplies the first.
     */
    public static TransmissionParameters instance;

    static {
        // The created object need not be kept here, because the constructor fills instance itself.
        new TransmissionParameters();
    }

    public TransmissionParameters() {
        // The final argument is 0x1001; the chassis class passes 0x0000 to its own superclass.
        super(AutomaticCvtTransmission.instance, "38880-62M2", "38880-62M1", 0x1001);
        // The eleven entries that follow reuse one text for both title and group, and read
        // positions 0x06 through 0x1A in steps of two. The four numbered actuators share factor
        // 0.0254, the selection actuator uses 0.0264, and the K1 position and reference both use
        // 0.0156, which puts them on one scale. The remaining entries use 0.1, and every addend is
        // 0.0. Only the first entry builds its mm unit through ParamFactory.create.
        instance = this;
        // static access only; value unused

        // 1st, 3rd actuator position mm
        this.parameters.add(new AnswerRecord(
                new LocalizedText("1st,3rd actuator position", "1st,3rd actuator position"),
                new Description(new LocalizedText("1st,3rd actuator position", "1st,3rd actuator position")),
                new SensorSpec(0x06, ParamFactory.create(UnitDefs.GENERIC, "mm", "\u043C\u043C"), 0.0254, 0.0),
                false));

        // 6th actuator position mm
        this.parameters.add(new AnswerRecord(
                new LocalizedText("6th actuator position", "6th actuator position"),
                new Description(new LocalizedText("6th actuator position", "6th actuator position")),
                new SensorSpec(0x08, new LocalizedText("mm", "\u043C\u043C"), 0.0254, 0.0),
                false));

        // 2nd/4th actuator position mm
        this.parameters.add(new AnswerRecord(
                new LocalizedText("2nd/4th actuator position", "2nd/4th actuator position"),
                new Description(new LocalizedText("2nd/4th actuator position", "2nd/4th actuator position")),
                new SensorSpec(0x0A, new LocalizedText("mm", "\u043C\u043C"), 0.0254, 0.0),
                false));

        // 5th/Rear actuator position mm
        this.parameters.add(new AnswerRecord(
                new LocalizedText("5th/Rear actuator position", "5th/Rear actuator position"),
                new Description(new LocalizedText("5th/Rear actuator position", "5th/Rear actuator position")),
                new SensorSpec(0x0C, new LocalizedText("mm", "\u043C\u043C"), 0.0254, 0.0),
                false));

        // Selection actuator position mm
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Selection actuator position", "Selection actuator position"),
                new Description(new LocalizedText("Selection actuator position", "Selection actuator position")),
                new SensorSpec(0x0E, new LocalizedText("mm", "\u043C\u043C"), 0.0264, 0.0),
                false));

        // Odd gears (K1) actuator position mm
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Odd gears (K1) actuator position", "Odd gears (K1) actuator position"),
                new Description(new LocalizedText("Odd gears (K1) actuator position", "Odd gears (K1) actuator position")),
                new SensorSpec(0x10, new LocalizedText("mm", "\u043C\u043C"), 0.0156, 0.0),
                false));

        // Even gears (K2) actuator pressure bar
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Even gears (K2) actuator pressure", "Even gears (K2) actuator pressure"),
                new Description(new LocalizedText("Even gears (K2) actuator pressure", "Even gears (K2) actuator pressure")),
                new SensorSpec(0x12, new LocalizedText("bar", "\u0431\u0430\u0440"), 0.1, 0.0),
                false));

        // Odd gears (K1) actuator reference mm
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Odd gears (K1) actuator reference", "Odd gears (K1) actuator reference"),
                new Description(new LocalizedText("Odd gears (K1) actuator reference", "Odd gears (K1) actuator reference")),
                new SensorSpec(0x14, new LocalizedText("mm", "\u043C\u043C"), 0.0156, 0.0),
                false));

        // Even gears (K2) actuator reference bar
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Even gears (K2) actuator reference", "Even gears (K2) actuator reference"),
                new Description(new LocalizedText("Even gears (K2) actuator reference", "Even gears (K2) actuator reference")),
                new SensorSpec(0x16, new LocalizedText("bar", "\u0431\u0430\u0440"), 0.1, 0.0),
                false));

        // Accelerator pedal position %
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Accelerator pedal position", "Accelerator pedal position"),
                new Description(new LocalizedText("Accelerator pedal position", "Accelerator pedal position")),
                new SensorSpec(0x18, UnitDefs.percent(), 0.1, 0.0),
                false));

        // Hydraulic pressure bar
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Hydraulic pressure", "Hydraulic pressure"),
                new Description(new LocalizedText("Hydraulic pressure", "Hydraulic pressure")),
                new SensorSpec(0x1A, new LocalizedText("bar", "\u0431\u0430\u0440"), 0.1, 0.0),
                false));

        // The coolant entry takes its title and group from ParameterCatalog. The cast of first
        // throws if the catalog holds another type.
        Pair2 p1B = ParameterCatalog.INSTANCE.coolantTemperature;
        // Arguments 1 and -50 are shared by every OffsetScaling temperature entry in this class.
        this.parameters.add(new AnswerRecord(
                (LocalizedText) p1B.first,
                new Description(p1B.second),
                new OffsetScaling(0x1C, UnitDefs.celsius(), 1, -50),
                false));

        // Outdoor temperature
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Outdoor temperature", "Outdoor temperature"),
                new Description(new LocalizedText("Outdoor temperature", "Outdoor temperature")),
                new OffsetScaling(0x1E, UnitDefs.celsius(), 1, -50),
                false));

        // Read through the instance field. As with every DataPair, second is the title and first
        // is the group.
        DataPair batt = BatteryVoltage.instance;
        // Position 0x1F directly follows the outdoor temperature at 0x1E. The factor is 0.1 with
        // no addend.
        this.parameters.add(new AnswerRecord(
                batt.second,
                new Description(batt.first),
                new ScaledByteReader(0x1F, new LocalizedText("V", "\u0412"), 0.1, 0.0),
                false));

        // out serves two entries, this rpm reading at 0x20 and a km/h reading at 0x26. Both show
        // the same title and group and differ only in unit, factor and position.
        DataPair out = OutputSignals.instance;
        this.parameters.add(new AnswerRecord(
                out.second,
                new Description(out.first),
                new SensorSpec(0x20, new LocalizedText("rpm", "\u043E\u0431/\u043C\u0438\u043D"), 1.0, 0.0),
                false));

        // The K1 and K2 clutch entries at 0x22 and 0x24 share the rpm unit and factor 1.0 with the
        // output entry.
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Odd gears (K1) clutch", "Odd gears (K1) clutch"),
                new Description(new LocalizedText("Odd gears (K1) clutch", "Odd gears (K1) clutch")),
                new SensorSpec(0x22, new LocalizedText("rpm", "\u043E\u0431/\u043C\u0438\u043D"), 1.0, 0.0),
                false));

        this.parameters.add(new AnswerRecord(
                new LocalizedText("Even gears (K2) clutch", "Even gears (K2) clutch"),
                new Description(new LocalizedText("Even gears (K2) clutch", "Even gears (K2) clutch")),
                new SensorSpec(0x24, new LocalizedText("rpm", "\u043E\u0431/\u043C\u0438\u043D"), 1.0, 0.0),
                false));

        // Second use of out: km/h with factor 0.1 at 0x26.
        this.parameters.add(new AnswerRecord(
                out.second,
                new Description(out.first),
                new SensorSpec(0x26, new LocalizedText("km/h", "\u043A\u043C/\u0447"), 0.1, 0.0),
                false));

        // The five current entries from 0x28 through 0x30 all use the mA unit with factor 1.0,
        // each repeating its title as its group text.
        this.parameters.add(new AnswerRecord(
                new LocalizedText("PPV1 (3/2/Rear) current", "PPV1 (3/2/Rear) current"),
                new Description(new LocalizedText("PPV1 (3/2/Rear) current", "PPV1 (3/2/Rear) current")),
                new SensorSpec(0x28, new LocalizedText("mA", "\u043C\u0410"), 1.0, 0.0),
                false));

        this.parameters.add(new AnswerRecord(
                new LocalizedText("PPV2 (1/6/4/5) current", "PPV2 (1/6/4/5) current"),
                new Description(new LocalizedText("PPV2 (1/6/4/5) current", "PPV2 (1/6/4/5) current")),
                new SensorSpec(0x2A, new LocalizedText("mA", "\u043C\u0410"), 1.0, 0.0),
                false));

        this.parameters.add(new AnswerRecord(
                new LocalizedText("Odd gears (QPV-K1) current", "Odd gears (QPV-K1) current"),
                new Description(new LocalizedText("Odd gears (QPV-K1) current", "Odd gears (QPV-K1) current")),
                new SensorSpec(0x2C, new LocalizedText("mA", "\u043C\u0410"), 1.0, 0.0),
                false));

        this.parameters.add(new AnswerRecord(
                new LocalizedText("Even gears (PPV-K2) current", "Even gears (PPV-K2) current"),
                new Description(new LocalizedText("Even gears (PPV-K2) current", "Even gears (PPV-K2) current")),
                new SensorSpec(0x2E, new LocalizedText("mA", "\u043C\u0410"), 1.0, 0.0),
                false));

        this.parameters.add(new AnswerRecord(
                new LocalizedText("Range selector (PPVS) current", "Range selector (PPVS) current"),
                new Description(new LocalizedText("Range selector (PPVS) current", "Range selector (PPVS) current")),
                new SensorSpec(0x30, new LocalizedText("mA", "\u043C\u0410"), 1.0, 0.0),
                false));

        // The last three temperatures sit at 0x4A, 0x4B and 0x4D; nothing in this class reads
        // 0x4C.
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Sensor module temperature", "Sensor module temperature"),
                new Description(new LocalizedText("Sensor module temperature", "Sensor module temperature")),
                new OffsetScaling(0x4A, UnitDefs.celsius(), 1, -50),
                false));

        this.parameters.add(new AnswerRecord(
                new LocalizedText("Odd gear clutch (K1) temperature", "Odd gear clutch (K1) temperature"),
                new Description(new LocalizedText("Odd gear clutch (K1) temperature", "Odd gear clutch (K1) temperature")),
                new OffsetScaling(0x4B, UnitDefs.celsius(), 1, -50),
                false));

        this.parameters.add(new AnswerRecord(
                new LocalizedText("Even gear clutch (K2) temperature", "Even gear clutch (K2) temperature"),
                new Description(new LocalizedText("Even gear clutch (K2) temperature", "Even gear clutch (K2) temperature")),
                new OffsetScaling(0x4D, UnitDefs.celsius(), 1, -50),
                false));
    }
}
