/*
 * Builds the parameter list for one automatic-transmission request. The constructor passes the
 * category, two identifier strings and 1 to the superclass, then appends ParameterEntry objects to
 * the inherited parameters list in call order. Each entry pairs a name, a Description and a
 * decoder object (OffsetScaling, SensorSpec, SwitchScaling, SensorRecord or ScaledByteReader), and
 * the first argument differs per entry. Some entries are added directly, while others go through
 * ResultFactory.create with the list, and the text returned by that call becomes the name of the
 * following entry. A static block creates the shared instance when the class loads.
 */
package app.obd;

public final class GearboxProfile extends AbstractAddressedRequest {
    /**
     * Holds the most recently constructed profile; the static block sets it, and any later
     * construction replaces it.
     */
    public static GearboxProfile instance;

    static {
        new GearboxProfile();
    }

    public GearboxProfile() {
        // parameters is inherited, so it is ready for the adds below once this superclass call
        // returns.
        super(
                AutomaticTransmission.INSTANCE,
                "38880-63JB",
                "38880-63JA",
                1
        );
        // Set before any entry is built, so instance already refers to this object even if a later
        // step throws.
        instance = this;

        ParameterCatalog catalog = ParameterCatalog.instance;

        Pair2 coolant = catalog.coolantTemperature;

        UnitDefs unitDefs = UnitDefs.INSTANCE;

        // The catalog pair's second element is the entry name and its first is the label source;
        // the cast throws ClassCastException if the second is not a LocalizedText. The scaling
        // takes 0, celsius units, 1 and -40.
        ParameterEntry data = new ParameterEntry((LocalizedText) coolant.secondValue,
                new Description(coolant.firstValue),
                new OffsetScaling(0, UnitDefs.celsius(), 1, -40),
                false
        );

        // Added directly, so this entry comes first in the list.
        this.parameters.add(data);

        DataPair engineRpm = EngineRpm.INSTANCE;

        // The engine-speed entry goes to ResultFactory.create with the list instead of being added
        // here, and the text returned, built from Input shaft and its Russian form, names the next
        // entry rather than this one.
        LocalizedText inputShaft = RecordLists.addThenLabel(parameters,
                new ParameterEntry(engineRpm.second,
                        new Description(engineRpm.first),
                        new SensorSpec(1, new LocalizedText("rpm", "об/мин"), 0.25, 0.0),
                        false
                ),
                "Input shaft",
                "Входной вал");

        // Named by the text from the previous create call; takes 3 as its first argument and rpm
        // units.
        this.parameters.add(new ParameterEntry(inputShaft,
                new Description(inputShaft),
                new SensorSpec(3, new LocalizedText("rpm", "об/мин"), 0.1953154802777142, 0.0),
                false
        ));

        DataPair outputSignals = OutputSignals.instance;


        // Speed entry named from the OutputSignals pair, taking 5, km/h units, 1 and 0.
        this.parameters.add(
                new ParameterEntry(outputSignals.second,
                        new Description(outputSignals.first),
                        new OffsetScaling(5, new LocalizedText("km/h", "км/ч"), 1, 0),
                        false
                )
        );

        // The catalog's pedalPosition pair supplies the name and label for the entry handed to the
        // next create call.
        Pair2 gearPosition = catalog.pedalPosition;

        // Same chaining: the entry named by gearPosition takes 7 and gear units, and the returned
        // Current gear position text names the entry that takes 11.
        LocalizedText currentGear = RecordLists.addThenLabel(parameters,
                new ParameterEntry((LocalizedText) gearPosition.secondValue,
                        new Description(gearPosition.firstValue),
                        new SensorSpec(7, new LocalizedText("", ""), 0.1, 0.0),
                        false
                ),
                "Current gear position",
                "Текущая передача (поз)"
        );

        CommonLabels commonLabels = CommonLabels.INSTANCE;

        LocalizedText targetGear = RecordLists.addThenLabel(parameters,
                new ParameterEntry(currentGear,
                        new Description(currentGear),
                        new OffsetScaling(11, commonLabels.EMPTY, 1, 0),
                        false
                ),
                "Target gear position",
                "Целевая передача (поз)"
        );

        // Target gear position names the entry that takes 12, and the + (lever) text returned here
        // names the first switch entry that takes 13.
        LocalizedText leverPlus = RecordLists.addThenLabel(parameters,
                new ParameterEntry(targetGear,
                        new Description(targetGear),
                        new OffsetScaling(12, commonLabels.EMPTY, 1, 0),
                        false
                ),
                "+ (lever)",
                "+  (рычаг)"
        );

        BitSwitchHelper bitSwitchHelper = BitSwitchHelper.instance;

        StatusLabels statusLabels = StatusLabels.INSTANCE;

        // The five switch entries share 13 and differ in their second argument, 0x1, 0x2, 0x3, 0x4
        // and 0x6. Through the chaining, the entry taking 0x1 is named + (lever), 0x2 R (lever),
        // 0x3 N (lever), 0x4 E (lever) and 0x6 - (lever).
        LocalizedText leverReverse = RecordLists.addThenLabel(parameters,
                new ParameterEntry(leverPlus,
                        new Description(leverPlus),
                        new SwitchScaling(13, 0X1, statusLabels.baselinePair),
                        false
                ),
                "R (lever)",
                "R (рычаг)"
        );

        LocalizedText leverNeutral = RecordLists.addThenLabel(parameters,
                new ParameterEntry(leverReverse,
                        new Description(leverReverse),
                        new SwitchScaling(13, 0X2, statusLabels.baselinePair),
                        false
                ),
                "N (lever)",
                "N (рычаг)"
        );

        LocalizedText leverE = RecordLists.addThenLabel(parameters,
                new ParameterEntry(leverNeutral,
                        new Description(leverNeutral),
                        new SwitchScaling(13, 0X3, statusLabels.baselinePair),
                        false
                ),
                "E (lever)",
                "E (рычаг)"
        );

        LocalizedText leverMinus = RecordLists.addThenLabel(parameters,
                new ParameterEntry(leverE,
                        new Description(leverE),
                        new SwitchScaling(13, 0X4, statusLabels.baselinePair),
                        false
                ),
                "- (lever)",
                "- (рычаг)"
        );

        // The text returned here names the directly added entry that follows, which takes 14 with
        // celsius units, 1 and -128.
        LocalizedText oilTemp = RecordLists.addThenLabel(parameters,
                new ParameterEntry(leverMinus,
                        new Description(leverMinus),
                        new SwitchScaling(13, 0X6, statusLabels.baselinePair),
                        false
                ),
                "Oil temp (presumed)",
                "Температура масла (предпол.)"
        );

        this.parameters.add(
                new ParameterEntry(oilTemp,
                        new Description(oilTemp),
                        new OffsetScaling(14, UnitDefs.celsius(), 0X1, -128),
                        false
                )
        );

        CoreConfig coreConfig = CoreConfig.instance;

        Converter converter = coreConfig.locale;

        StatusFactory statusFactory = StatusFactory.instance;

        // Builds a table from codes 0 to 3 to status texts through the configured locale
        // converter; the result is cast to Enumeration, so any other return type throws
        // ClassCastException. The three learn entries below share this table.
        Enumeration learnStates = (Enumeration) converter.query(
                CoreConfig.ofArray(new Pair2[]{
                        new Pair2(0x0, new LocalizedText("Incomplete", "Incomplete")),
                        new Pair2(0x1, new LocalizedText("Fail", "Fail")),
                        new Pair2(0x2, new LocalizedText("Complete", "Complete")),
                        new Pair2(0x3, new LocalizedText("-Error- (3)", "-Error- (3)"))
                })
        );

        // The three learn entries all take 16 with the disjoint index pairs {1,0}, {3,2} and
        // {5,4}, each resolved against learnStates.
        this.parameters.add(
                new ParameterEntry(
                        new LocalizedText("Stopper point (learn)", "Stopper point (learn)"),
                        new Description(new LocalizedText("Stopper point (learn)", "Stopper point (learn)")),
                        new SensorRecord(16, new int[]{1, 0}, learnStates),
                        false
                )
        );

        this.parameters.add(
                new ParameterEntry(
                        new LocalizedText("T/M (learn)", "T/M (learn)"),
                        new Description(new LocalizedText("T/M (learn)", "T/M (learn)")),
                        new SensorRecord(16, new int[]{3, 2}, learnStates),
                        false
                )
        );

        this.parameters.add(
                new ParameterEntry(
                        new LocalizedText("Stand by point (learn)", "Stand by point (learn)"),
                        new Description(new LocalizedText("Stand by point (learn)", "Stand by point (learn)")),
                        new SensorRecord(16, new int[]{5, 4}, learnStates),
                        false
                )
        );

        // A second table, again for codes 0 to 3, used only by the up-lock entry.
        Enumeration detectionStates = (Enumeration) coreConfig.locale.query(
                CoreConfig.ofArray(new Pair2[]{
                        new Pair2(0x0, new LocalizedText("Not detected", "Not detected")),
                        new Pair2(0x1, new LocalizedText("Detected", "Detected")),
                        new Pair2(0x2, new LocalizedText("-Error- (2)", "-Error- (2)")),
                        new Pair2(0x3, new LocalizedText("-Error- (3)", "-Error- (3)"))
                })
        );

        // Takes the remaining pair {7,6} at 16.
        this.parameters.add(
                new ParameterEntry(
                        new LocalizedText("T/M up lock", "T/M up lock"),
                        new Description(new LocalizedText("T/M up lock", "T/M up lock")),
                        new SensorRecord(16, new int[]{7, 6}, detectionStates),
                        false
                )
        );

        // The clutch and gear position entries take 54, 56 and 58 with millimetre units and the
        // factors shown, and 56 and 58 share one factor.
        this.parameters.add(
                new ParameterEntry(
                        new LocalizedText("Clutch actuator position", "Clutch actuator position"),
                        new Description(new LocalizedText("Clutch actuator position", "Clutch actuator position")),
                        new SensorSpec(54, new LocalizedText("mm", "мм"), 0.0019531242847333488, 0.0),
                        false
                )
        );

        this.parameters.add(
                new ParameterEntry(
                        new LocalizedText("Gear shift position", "Gear shift position"),
                        new Description(new LocalizedText("Gear shift position", "Gear shift position")),
                        new SensorSpec(56, new LocalizedText("mm", "мм"), 0.00048828122377355613, 0.0),
                        false
                )
        );

        this.parameters.add(
                new ParameterEntry(
                        new LocalizedText("Gear select position", "Gear select position"),
                        new Description(new LocalizedText("Gear select position", "Gear select position")),
                        new SensorSpec(58, new LocalizedText("mm", "мм"), 0.00048828122377355613, 0.0),
                        false
                )
        );

        // The three current entries take 60, 61 and 62, each with amperes, 0.5 and -50.0.
        this.parameters.add(
                new ParameterEntry(
                        new LocalizedText("Clutch actuator current", "Clutch actuator current"),
                        new Description(new LocalizedText("Clutch actuator current", "Clutch actuator current")),
                        new ScaledByteReader(60, new LocalizedText("A", "А"), 0.5, -50.0),
                        false
                )
        );

        this.parameters.add(
                new ParameterEntry(
                        new LocalizedText("Gear shift motor current", "Gear shift motor current"),
                        new Description(new LocalizedText("Gear shift motor current", "Gear shift motor current")),
                        new ScaledByteReader(61, new LocalizedText("A", "А"), 0.5, -50.0),
                        false
                )
        );

        this.parameters.add(
                new ParameterEntry(
                        new LocalizedText("Gear select motor current", "Gear select motor current"),
                        new Description(new LocalizedText("Gear select motor current", "Gear select motor current")),
                        new ScaledByteReader(62, new LocalizedText("A", "А"), 0.5, -50.0),
                        false
                )
        );

        // The reverse switch takes 68 with 0x2, and the two brake switches share 69 with 0x6 and
        // 0x7; all three use statusLabels.baselinePair.
        this.parameters.add(
                new ParameterEntry(
                        new LocalizedText("Reverse switch", "Reverse switch"),
                        new Description(new LocalizedText("Reverse switch", "Reverse switch")),
                        new SwitchScaling(68, 0X2, statusLabels.baselinePair),
                        false
                )
        );

        this.parameters.add(
                new ParameterEntry(
                        new LocalizedText("Brake switch 1", "Brake switch 1"),
                        new Description(new LocalizedText("Brake switch 1", "Brake switch 1")),
                        new SwitchScaling(69, 0X6, statusLabels.baselinePair),
                        false
                )
        );

        this.parameters.add(
                new ParameterEntry(
                        new LocalizedText("Brake switch 2", "Brake switch 2"),
                        new Description(new LocalizedText("Brake switch 2", "Brake switch 2")),
                        new SwitchScaling(69, 0X7, statusLabels.baselinePair),
                        false
                )
        );
    }
}
