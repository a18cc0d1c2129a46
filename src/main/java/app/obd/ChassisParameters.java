/*
 * Builds the live-data entries for the braking and stability unit. The constructor fills the
 * inherited parameters collection with AnswerRecord entries, each pairing a title, a group
 * description and a reader bound to a response position. One SpeedDataTable instance is shared: it
 * backs the signals description that getSensorSet returns, and it supplies the readers for the
 * catalog-based speed entries and the brake switch. The static initializer creates an instance
 * when the class is initialized, and the constructor publishes that object in the static instance
 * field.
 */
package app.obd;

public final class ChassisParameters extends AbstractAddressedRequest {
    /**
     * Holds the most recently constructed object: the static initializer makes the first one, and
     * any later constructor call replaces it.
     */
    public static ChassisParameters instance;
    /**
     * Description built over the same SpeedDataTable whose readers feed several entries below.
     */
    public final Description signals;

    static {
        // The result is discarded because the constructor stores the object in instance itself.
        new ChassisParameters();
    }

    public ChassisParameters() {
        super(AbsEspSystem.INSTANCE, "56110-57KD", "56100-72K0", 0x0000);
        // Assigned before anything else is built, so instance already points at this partly
        // populated object while prepare() and the catalog lookups run.
        instance = this;
        SpeedDataTable cs = new SpeedDataTable();
        this.signals = new Description(cs);
        // Runs after signals is assigned and before this constructor adds any entry.
        prepare();

        ParameterCatalog catalog = ParameterCatalog.INSTANCE;

        // Each catalog Pair2 gives the title in first, cast to LocalizedText, which throws
        // ClassCastException for any other type. Its second element is the group text, and the
        // reader comes from the shared table.
        Pair2 wheelPulsePair = catalog.frontRightWheelSpeed;
        this.parameters.add(new AnswerRecord(
                (LocalizedText) wheelPulsePair.first,
                new Description(wheelPulsePair.second),
                cs.speedLevel7,
                false
        ));

        Pair2 distPulsePair = catalog.rearRightWheelSpeed;
        this.parameters.add(new AnswerRecord(
                (LocalizedText) distPulsePair.first,
                new Description(distPulsePair.second),
                cs.speedLevel9,
                false
        ));

        Pair2 activationPair = catalog.frontLeftWheelSpeed;
        this.parameters.add(new AnswerRecord(
                (LocalizedText) activationPair.first,
                new Description(activationPair.second),
                cs.speedLevel8,
                false
        ));

        Pair2 mpiFlagsPair = catalog.rearLeftWheelSpeed;
        this.parameters.add(new AnswerRecord(
                (LocalizedText) mpiFlagsPair.first,
                new Description(mpiFlagsPair.second),
                cs.speedLevel10,
                false
        ));

        // catalog.gSensor is used again for the yaw entry below, so both entries carry the same
        // title and group text.
        Pair2 tcsSignalsPair = catalog.gSensor;
        this.parameters.add(
                new AnswerRecord(
                        (LocalizedText) tcsSignalsPair.first,
                        new Description(tcsSignalsPair.second),
                        cs.speedLevel11,
                        false
                )
        );

        // DataPair is read in the reverse order of Pair2: second is the title and first is the
        // group. The factor 0.0784313725490196 equals 20/255.
        DataPair batt = BatteryVoltage.INSTANCE;
        this.parameters.add(
                new AnswerRecord(
                        batt.second,
                        new Description(batt.first),
                        new ScaledByteReader(0x0C, ParamFactory.create(UnitDefs.GENERIC, "V", "\u0412"), 0.0784313725490196, 0.0),
                        false
                )
        );

        /* ---------- Brake Status ---------- */

        LocalizedText brakeTitle = LocalizedTextFactory.create("Braking", "\u0422\u043E\u0440\u043C\u043E\u0437\u0435\u043D\u0438\u0435", CoreConfig.instance);

        // ResultFactory.create receives the parameters collection, a brake-switch record built on
        // the shared speedStatus reader, and two label strings. The text it returns becomes the
        // group description of the master cylinder pressure entry, which links that entry to this
        // one.
        LocalizedText brakeSensor = ResultFactory.create(
                this.parameters, new AnswerRecord(
                        new LocalizedText("Brake switch", "\u0414\u0430\u0442\u0447\u0438\u043A \u043F\u0435\u0434\u0430\u043B\u0438 \u0442\u043E\u0440\u043C\u043E\u0437\u0430"),
                        new Description(brakeTitle),
                        cs.speedStatus,
                        false
                ), "Cyl. pressure", "\u0414\u0430\u0432\u043B\u0435\u043D\u0438\u0435 \u0446\u0438\u043B.");

        // Reads position 0x11 with factor 0.1 and addend -2.0.
        this.parameters.add(
                new AnswerRecord(
                        new LocalizedText("Master cylinder pressure", "\u0414\u0430\u0432\u043B\u0435\u043D\u0438\u0435 \u0432 \u0433\u043B\u0430\u0432\u043D\u043E\u043C \u0446\u0438\u043B\u0438\u043D\u0434\u0440\u0435"),
                        new Description(brakeSensor),
                        new ScaledByteReader(0x11, new LocalizedText("MPa", "\u041C\u041F\u0430"), 0.1, -2.0),
                        false
                )
        );

        /* ---------- Yaw Rate Sensor ---------- */

        Pair2 surfacePair = catalog.gSensor;

        // Same chaining as the braking group: the returned text is the group of the yaw rate
        // sensor entry. Here -2.56 equals 0.02 × -128.
        LocalizedText yawTitle = ResultFactory.create(
                this.parameters, new AnswerRecord(
                        (LocalizedText) surfacePair.first,
                        new Description(surfacePair.second),
                        new ScaledByteReader(0x12, UnitDefs.degPerSecond(), 0.02, -2.56),
                        false
                ), "Yaw rate", "\u0423\u0433\u043B. \u0441\u043A\u043E\u0440\u043E\u0441\u0442\u044C");

        // Uses the next position, 0x13, with arguments 1 and -128, which is the same -128 behind
        // the -2.56 above.
        this.parameters.add(
                new AnswerRecord(
                        new LocalizedText("Yaw rate sensor", "\u0414\u0430\u0442\u0447\u0438\u043A \u0443\u0433\u043E\u043B\u043E\u0432\u043E\u0439 \u0441\u043A\u043E\u0440\u043E\u0441\u0442\u0438"),
                        new Description(yawTitle),
                        new OffsetScaling(0x13, new LocalizedText("\u00B0/s", "\u00B0/\u0441"), 1, -128),
                        false
                )
        );

        // Also a DataPair, so second is the title. The factor 1.0 / 4.0 evaluates to 0.25.
        DataPair rpm = EngineRpm.INSTANCE;
        this.parameters.add(
                new AnswerRecord(
                        rpm.second,
                        new Description(rpm.first),
                        new SensorSpec(0x16, new LocalizedText("rpm", "\u043E\u0431/\u043C\u0438\u043D"), 1.0 / 4.0, 0.0),
                        false
                )
        );

        // static access only; value unused
        CoreConfig context = CoreConfig.instance;
        // Position 0x0F is mapped through seven indices given in descending order, 7 down to 1.
        // The group is NoneValue.INSTANCE rather than a Description.
        this.parameters.add(
                new AnswerRecord(
                        new LocalizedText("Bits (0F)", "Bits (0F)"),
                        NoneValue.INSTANCE,
                        new IndexedValueMapper(
                                0x0F,
                                CoreConfig.ofInts(new int[]{7, 6, 5, 4, 3, 2, 1})
                        ),
                        false
                )
        );

        // 360.0 / 360.0 evaluates to 1.0, so this reader on position 0x14 gets a factor of one.
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Steering angle sensor", "Steering angle sensor"),
                new Description(new LocalizedText("Steering angle sensor", "Steering angle sensor")),
                new ScaledCachedTransform(0x14, UnitDefs.degrees(), 360.0 / 360.0),
                false));

        // Three consecutive entries share position 0x19 and differ only in the second
        // SwitchScaling argument, 1, 2 and 3. All three use the active/inactive label pair.
        this.parameters.add(
                new AnswerRecord(
                        new LocalizedText("Stability control", "Stability control"),
                        new Description(new LocalizedText("Stability control", "Stability control")),
                        new SwitchScaling(0x19, 1, StatusLabels.INSTANCE.activeInactivePair),
                        false
                )
        );

        this.parameters.add(
                new AnswerRecord(
                        new LocalizedText("TCS control (Brake)", "TCS control (Brake)"),
                        new Description(new LocalizedText("TCS control (Brake)", "TCS control (Brake)")),
                        new SwitchScaling(0x19, 2, StatusLabels.INSTANCE.activeInactivePair),
                        false
                )
        );

        this.parameters.add(
                new AnswerRecord(
                        new LocalizedText("TCS control (Engine", "TCS control (Engine"),
                        new Description(new LocalizedText("TCS control (Engine", "TCS control (Engine")),
                        new SwitchScaling(0x19, 3, StatusLabels.INSTANCE.activeInactivePair),
                        false
                )
        );

        // Position 0x1A serves two entries: argument 1 with the baseline pair here, and argument 6
        // with an inline Non-Neutral/Neutral pair next.
        this.parameters.add(
                new AnswerRecord(
                        new LocalizedText("ESP/TCSS OFF switch state", "ESP/TCSS OFF switch state"),
                        new Description(new LocalizedText("ESP/TCSS OFF switch state", "ESP/TCSS OFF switch state")),
                        new SwitchScaling(0x1A, 1, StatusLabels.INSTANCE.baselinePair),
                        false
                )
        );

        this.parameters.add(
                new AnswerRecord(
                        new LocalizedText("Steering angle signal", "Steering angle signal"),
                        new Description(new LocalizedText("Steering angle signal", "Steering angle signal")),
                        new SwitchScaling(0x1A, 6,
                                new Pair2(
                                        new LocalizedText("Non-Neutral", "Non-Neutral"),
                                        new LocalizedText("Neutral", "Neutral")
                                )),
                        false
                )
        );
    }

    @Override
    public final Option getSensorSet() {
        return signals;
    }
}
