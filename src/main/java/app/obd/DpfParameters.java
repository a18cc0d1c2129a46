/*
 * Declares the readable fields of parameter group 0xA7. Each section builds a value reader at a
 * fixed byte offset with a unit and a scale, then appends an AnswerRecord that pairs the reader
 * with a name and a description to the inherited parameters list. Seven records are added, in
 * ascending offset order, and the static block creates the single instance when the class loads.
 */
package app.obd;

/* ============================================================================
 * File: pc/DpfParameters.java
 * Purpose: Декларация параметров сажевого фильтра (DPF)
 * ============================================================================ */
public final class DpfParameters extends ProtocolGroup {

    public static DpfParameters instance;

    static {
        new DpfParameters();
    }

    public DpfParameters() {
        // Group identifier 0xA7, the same value that appears as 00A7 in each section header below.
        super(0xA7);
        instance = this;

        // --------------------- 00A7 10: Number of failed regene ---------------------
        OffsetScaling failedRegenCount =
                new OffsetScaling(16,
                        CommonLabels.INSTANCE.EMPTY,
                        1, 0);
        // Offsets in the constructors are the decimal forms of the hex in the headers: 0x10 = 16
        // here, 0x13 = 19, 0x17 = 23, 0x29 = 41, 0x2D = 45, 0x2F = 47 and 0x36 = 54. Both
        // LocalizedText slots carry the same English text, in the label and in the description.
        parameters.add(new AnswerRecord(
                new LocalizedText("Number of failed regene", "Number of failed regene"),
                new Description(new LocalizedText("Number of failed regene",
                        "Number of failed regene")),
                failedRegenCount,
                false
        ));

        // --------------------- 00A7 13: Distance at last regene ---------------------
        ScaledTripleReader distanceAtLastRegen =
                new ScaledTripleReader(19,
                        ParamFactory.create(UnitDefs.kilometre, "km", "\u043A\u043C"),
                        0.256);
        // Distance uses factor 0.256 with a kilometre unit, and the next field starts at 23, four
        // bytes after this one at 19.
        parameters.add(new AnswerRecord(
                new LocalizedText("Distance at last regene", "Distance at last regene"),
                new Description(new LocalizedText("Distance at last regene",
                        "Distance at last regene")),
                distanceAtLastRegen,
                false
        ));

        // --------------------- 00A7 17: Diesel PF soot mass ---------------------
        FourByteReader sootMass =
                new FourByteReader(23,
                        new LocalizedText("g", "\u0433"),
                        0.01);
        // Soot mass is read by FourByteReader at 23 with factor 0.01 in grams, and the next field
        // is at 41, so no record in this group covers bytes 27 to 40.
        parameters.add(new AnswerRecord(
                new LocalizedText("Diesel PF soot mass", "Diesel PF soot mass"),
                new Description(new LocalizedText("Diesel PF soot mass",
                        "Diesel PF soot mass")),
                sootMass,
                false
        ));

        // --------------------- 00A7 29: Differential pressure ---------------------
        ScaledWordValue differentialPressure =
                new ScaledWordValue(41,
                        new LocalizedText("kPa", "\u043A\u041F\u0430"),
                        0.1);
        // Differential pressure at 41 uses factor 0.1 in kPa, and inlet temperature follows at 45.
        parameters.add(new AnswerRecord(
                new LocalizedText("Differential pressure", "Differential pressure"),
                new Description(new LocalizedText("Differential pressure",
                        "Differential pressure")),
                differentialPressure,
                false
        ));

        // --------------------- 00A7 2D: Diesel PF in temperature ---------------------
        SensorSpec inletTemperature =
                new SensorSpec(45,
                        UnitDefs.celsius(),
                        0.1,
                        -273.0);
        // Inlet and outlet temperatures share the same SensorSpec setup, a celsius unit with 0.1
        // and -273.0, and differ only in their offsets 45 and 47, two bytes apart.
        parameters.add(new AnswerRecord(
                new LocalizedText("Diesel PF in temperature", "Diesel PF in temperature"),
                new Description(new LocalizedText("Diesel PF in temperature",
                        "Diesel PF in temperature")),
                inletTemperature,
                false
        ));

        // --------------------- 00A7 2F: Diesel PF out temperature ---------------------
        SensorSpec outletTemperature =
                new SensorSpec(47,
                        UnitDefs.celsius(),
                        0.1,
                        -273.0);
        parameters.add(new AnswerRecord(
                new LocalizedText("Diesel PF out temperature", "Diesel PF out temperature"),
                new Description(new LocalizedText("Diesel PF out temperature",
                        "Diesel PF out temperature")),
                outletTemperature,
                false
        ));

        // --------------------- 00A7 36: Regene state ---------------------
        OffsetScaling regenState =
                new OffsetScaling(54,
                        CommonLabels.INSTANCE.EMPTY,
                        1, 0);
        // Regene state, like the failed-regeneration count, uses OffsetScaling with an empty label
        // and arguments 1 and 0, here at the last offset, 54.
        parameters.add(new AnswerRecord(
                new LocalizedText("Regene state", "Regene state"),
                new Description(new LocalizedText("Regene state", "Regene state")),
                regenState,
                false
        ));
    }
}
