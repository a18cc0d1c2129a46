/*
 * Defines one request to EngineUnit2, with two identical part-number strings and the number 85,
 * created by the static initializer and kept in instance. The constructor appends each response
 * parameter to the inherited parameters list. Each parameter is an AnswerRecord that pairs a label
 * and a description with the reader that decodes it, and each passes false as its last argument.
 * Most readers are SensorSpecs; two are ScaledTripleReaders and one maps raw codes to status
 * names.
 */
package app.obd;

/**
 * DPF sensors.
 */
public final class DpfMeasurements extends AbstractAddressedRequest {
    public static DpfMeasurements instance;

    public DpfMeasurements() {
        super(EngineUnit2.INSTANCE, "33920-68L0", "33920-68L0", 85);
        DpfMeasurements.instance = this;

        // The first arguments of the readers grow down the list: 2, 6, 8, 11, 52, 54, 59, 62, 92.
        // Appending in a different order changes the order of the parameters list.
        this.parameters.add(
                new AnswerRecord(
                        new LocalizedText("DPF diff. pressure", "DPF diff. pressure"),
                        new Description(new LocalizedText("DPF diff. pressure", "DPF diff. pressure")),
                        new SensorSpec(
                                2,
                                ParamFactory.create(UnitDefs.PRESSURE, "kPa", "кПа"),
                                0.1,
                                0.0
                        ),
                        false
                )
        );
        // As in every record here, the label and description repeat the English text in both
        // LocalizedText slots. Only the km unit pairs English with Russian.
        this.parameters.add(
            new AnswerRecord(
                    new LocalizedText("Inlet DPF EGT", "Inlet DPF EGT"),
                    new Description(new LocalizedText("Inlet DPF EGT", "Inlet DPF EGT")),
                    new SensorSpec(
                            6,
                            UnitDefs.celsius(),
                            0.1,
                            -40.0),
                    false
            )
        );
        // This is the only SensorSpec whose unit is a literal LocalizedText, with no UnitDefs or
        // ParamFactory call. It has both a fractional factor and a negative constant.
        this.parameters.add(
                new AnswerRecord(
                        new LocalizedText("DPF flow resistance", "DPF flow resistance"),
                        new Description(new LocalizedText("DPF flow resistance", "DPF flow resistance")),
                        new SensorSpec(
                                8,
                                new LocalizedText("kPa/m³h", "kPa/m³h"),
                                0.00002,
                                -0.65535
                        ),
                        false
                )
        );
        this.parameters.add(
                new AnswerRecord(
                        new LocalizedText("Distance from DPF light on", "Distance from DPF light on"),
                        new Description(new LocalizedText("Distance from DPF light on", "Distance from DPF light on")),
                        new SensorSpec(
                                11,
                                new LocalizedText("km", "км"),
                                1.0,
                                0.0
                        ),
                        false
                )
        );
        // Soot mass and oil life share UnitDefs.gram(); oil life's factor is exactly one tenth of
        // this one.
        this.parameters.add(
                new AnswerRecord(
                        new LocalizedText("Soot mass", "Soot mass"),
                        new Description(new LocalizedText("Soot mass", "Soot mass")),
                        new SensorSpec(
                                52,
                                UnitDefs.gram(),
                                0.015259021896696421,
                                0.0
                        ),
                        false
                )
        );

        // The status names come from the code/name pairs 0 to 3. They go through the converter in
        // CoreConfig's locale, and the result is cast to Enumeration.
        final Converter converter = CoreConfig.instance.locale;
        final Pair[] pairs = new Pair[]{new Pair(0, "Broken"), new Pair(1, "Range1"), new Pair(2, "Range2"), new Pair(3, "Range3")};
        final Enumeration statuses = (Enumeration) converter.query(CoreConfig.ofArray(pairs));
        // The enumeration is bound at 54, between the soot mass and replace-distance entries.
        final EnumScaling statusSource = ParameterFactory.create(54, statuses);
        this.parameters.add(
                new AnswerRecord(
                        new LocalizedText("Particulate filter status", "Particulate filter status"),
                        new Description(new LocalizedText("Particulate filter status", "Particulate filter status")),
                        statusSource,
                        false
                )
        );
        // Both distance-since-event parameters use ScaledTripleReader with factor 0.1 and a km
        // unit, at 59 and 62, three apart.
        final ScaledTripleReader replaceDistance = new ScaledTripleReader(59, new LocalizedText("km", "км"), 0.1);
        this.parameters.add(
                new AnswerRecord(
                        new LocalizedText("Distance from DPF replace", "Distance from DPF replace"),
                        new Description(new LocalizedText("Distance from DPF replace", "Distance from DPF replace")),
                        replaceDistance,
                        false
                )
        );
        final ScaledTripleReader regenerateDistance = new ScaledTripleReader(62, new LocalizedText("km", "км"), 0.1);
        this.parameters.add(
                new AnswerRecord(
                        new LocalizedText("Distance from regenerate", "Distance from regenerate"),
                        new Description(new LocalizedText("Distance from regenerate", "Distance from regenerate")),
                        regenerateDistance,
                        false
                )
        );
        this.parameters.add(
                new AnswerRecord(
                        new LocalizedText("Oil life", "Oil life"),
                        new Description(new LocalizedText("Oil life", "Oil life")),
                        new SensorSpec(
                                92,
                                UnitDefs.gram(),
                                0.0015259021896696422,
                                0.0
                        ),
                        false
                )
        );
    }

    static {
        new DpfMeasurements();
    }
}
