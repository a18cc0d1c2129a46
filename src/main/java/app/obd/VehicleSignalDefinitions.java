/*
 * Declares the readable parameters of the surround-view camera controller. Each AnswerRecord pairs
 * a name and a Description with a reader: a scaled reader, a two-label switch, or a label table,
 * each given a leading number from 0 to 29. The constructor fills the inherited parameters list in
 * a fixed order and publishes the instance through INSTANCE, which the static initializer sets
 * when the class loads. Label tables are built as value/text pairs and turned into an Enumeration
 * through the shared CoreConfig locale converter.
 */
package app.obd;

public final class VehicleSignalDefinitions extends AbstractAddressedRequest {
    public static VehicleSignalDefinitions INSTANCE;

    static {
        new VehicleSignalDefinitions();
    }

    public VehicleSignalDefinitions() {
        super(SurroundViewSystem.INSTANCE, "39972-62R0", "39972-81P0", 8);
        // Each construction replaces INSTANCE, so the most recently built object is the one
        // published.
        VehicleSignalDefinitions.INSTANCE = this;
        // The controller-voltage unit comes from ParamFactory, while the camera-voltage entry
        // below builds its V label directly; both entries use the same factor and offset.
        LocalizedText v = ParamFactory.create(UnitDefs.INSTANCE, "V", "В");
        // Parameter names and descriptions pass the same English text to both LocalizedText slots,
        // whereas the unit labels give a second, different form.
        this.parameters.add(new AnswerRecord(new LocalizedText("Battery voltage (controller)", "Battery voltage (controller)"), new Description(new LocalizedText("Battery voltage (controller)", "Battery voltage (controller)")), new ScaledByteReader(0, v, 0.0784313725490196d, 0.0d), false));
        this.parameters.add(new AnswerRecord(new LocalizedText("Battery voltage (camera)", "Battery voltage (camera)"), new Description(new LocalizedText("Battery voltage (camera)", "Battery voltage (camera)")), new ScaledByteReader(1, new LocalizedText("V", "В"), 0.0784313725490196d, 0.0d), false));
        this.parameters.add(new AnswerRecord(new LocalizedText("Steering wheel angle", "Steering wheel angle"), new Description(new LocalizedText("Steering wheel angle", "Steering wheel angle")), new OffsetScaling(5, UnitDefs.degrees(), 1, 0), false));
        DataPair speed = OutputSignals.instance;
        // Speed takes its name from the second element and its description from the first element
        // of the shared OutputSignals pair, unlike the entries around it, which build both texts
        // inline.
        this.parameters.add(new AnswerRecord(speed.second, new Description(speed.first), new SensorSpec(7, new LocalizedText("km/h", "км/ч"), 0.007812619211108568d, 0.0d), false));
        CoreConfig collectionSupport = CoreConfig.instance;
        // Only the Abnormal label goes through LocalizedTextFactory with the CoreConfig instance;
        // Normal is built directly.
        LocalizedText abnormalDescription = LocalizedTextFactory.create("Abnormal", "Abnormal", collectionSupport);
        LocalizedText normalDescription = new LocalizedText("Normal", "Normal");
        // This pair, Abnormal first, is shared by the four image-signal entries below, which use
        // the even second arguments 0, 2, 4 and 6 with first argument 26.
        Pair2 status = new Pair2(abnormalDescription, normalDescription);
        this.parameters.add(new AnswerRecord(new LocalizedText("Rear camera image signal status", "Rear camera image signal status"), new Description(new LocalizedText("Rear camera image signal status", "Rear camera image signal status")), new SwitchScaling(26, 0, status), false));
        this.parameters.add(new AnswerRecord(new LocalizedText("Left camera image signal status", "Left camera image signal status"), new Description(new LocalizedText("Left camera image signal status", "Left camera image signal status")), new SwitchScaling(26, 2, status), false));
        this.parameters.add(new AnswerRecord(new LocalizedText("Right camera image signal status", "Right camera image signal status"), new Description(new LocalizedText("Right camera image signal status", "Right camera image signal status")), new SwitchScaling(26, 4, status), false));
        this.parameters.add(new AnswerRecord(new LocalizedText("Front camera image signal status", "Front camera image signal status"), new Description(new LocalizedText("Front camera image signal status", "Front camera image signal status")), new SwitchScaling(26, 6, status), false));
        StatusLabels statusLabels = StatusLabels.INSTANCE;
        // The camera-output entries take the odd second arguments 1, 3, 5 and 7 under the same
        // first argument 26, so together with the image-signal entries each value 0 to 7 is used
        // once.
        this.parameters.add(new AnswerRecord(new LocalizedText("Rear camera output", "Rear camera output"), new Description(new LocalizedText("Rear camera output", "Rear camera output")), new SwitchScaling(26, 1, statusLabels.baselinePair), false));
        this.parameters.add(new AnswerRecord(new LocalizedText("Left camera output", "Left camera output"), new Description(new LocalizedText("Left camera output", "Left camera output")), new SwitchScaling(26, 3, statusLabels.baselinePair), false));
        this.parameters.add(new AnswerRecord(new LocalizedText("Right camera output", "Right camera output"), new Description(new LocalizedText("Right camera output", "Right camera output")), new SwitchScaling(26, 5, statusLabels.baselinePair), false));
        this.parameters.add(new AnswerRecord(new LocalizedText("Front camera output", "Front camera output"), new Description(new LocalizedText("Front camera output", "Front camera output")), new SwitchScaling(26, 7, statusLabels.baselinePair), false));
        // Under first argument 27 the switches use 0, 1 and 3, and the display-screen entry below
        // takes 4 to 7, so the positions do not overlap.
        this.parameters.add(new AnswerRecord(new LocalizedText("Camera switch", "Camera switch"), new Description(new LocalizedText("Camera switch", "Camera switch")), new SwitchScaling(27, 0, statusLabels.baselinePair), false));
        this.parameters.add(new AnswerRecord(new LocalizedText("Ignition switch", "Ignition switch"), new Description(new LocalizedText("Ignition switch", "Ignition switch")), new SwitchScaling(27, 1, statusLabels.baselinePair), false));
        this.parameters.add(new AnswerRecord(new LocalizedText("Camera image status", "Camera image status"), new Description(new LocalizedText("Camera image status", "Camera image status")), new SwitchScaling(27, 3, statusLabels.baselinePair), false));
        // Sixteen labels for values 0 to 15, matching the sixteen combinations of the four
        // positions passed to the display-screen SensorRecord.
        Pair2[] pairArr = new Pair2[16];
        Converter converter = collectionSupport.locale;
        pairArr[0] = new Pair2(0, "Top view / Front view");
        pairArr[1] = new Pair2(1, "Side view / Front view");
        pairArr[2] = new Pair2(2, "Front view");
        pairArr[3] = new Pair2(3, "Top view / Rear view");
        pairArr[4] = new Pair2(4, "Side view / Rear view");
        pairArr[5] = new Pair2(5, "Rear view");
        pairArr[6] = new Pair2(6, "Camera off");
        pairArr[7] = new Pair2(7, "3D bird's eye view");
        pairArr[8] = new Pair2(8, "3D transparent view");
        pairArr[9] = new Pair2(9, "View settings");
        pairArr[10] = new Pair2(10, "Proximity sensor settings");
        pairArr[11] = new Pair2(11, "View resolution settings");
        pairArr[12] = new Pair2(12, "Icon color settings screen");
        pairArr[13] = new Pair2(13, "Icon color confirmation screen");
        pairArr[14] = new Pair2(14, "Factory calibration marker display screen");
        pairArr[15] = new Pair2(15, "Market calibration marker display screen");
        // The converter's result is cast to Enumeration, so a different return type fails here
        // with ClassCastException during construction.
        Enumeration screenLabels = (Enumeration) converter.query(CoreConfig.ofArray(pairArr));
        // Positions are listed highest first: 7, 6, 5, 4.
        this.parameters.add(new AnswerRecord(new LocalizedText("Camera display screen", "Camera display screen"), new Description(new LocalizedText("Camera display screen", "Camera display screen")), new SensorRecord(27, new int[]{7, 6, 5, 4}, ValueSetOf.of(screenLabels)), false));
        // Under first argument 28, the door, illumination and speed-reliability switches use 0 to
        // 3, the steering sensor status uses 5 and 4, and calibration uses 6.
        this.parameters.add(new AnswerRecord(new LocalizedText("Driver door switch", "Driver door switch"), new Description(new LocalizedText("Driver door switch", "Driver door switch")), new SwitchScaling(28, 0, statusLabels.baselinePair), false));
        this.parameters.add(new AnswerRecord(new LocalizedText("Passenger door switch", "Passenger door switch"), new Description(new LocalizedText("Passenger door switch", "Passenger door switch")), new SwitchScaling(28, 1, statusLabels.baselinePair), false));
        this.parameters.add(new AnswerRecord(new LocalizedText("Illumination", "Illumination"), new Description(new LocalizedText("Illumination", "Illumination")), new SwitchScaling(28, 2, statusLabels.baselinePair), false));
        // This pair leads with the negative label, Unreliable, like the Abnormal/Normal pair.
        this.parameters.add(new AnswerRecord(new LocalizedText("Vehicle speed data reliability", "Vehicle speed data reliability"), new Description(new LocalizedText("Vehicle speed data reliability", "Vehicle speed data reliability")), new SwitchScaling(28, 3, new Pair2(new LocalizedText("Unreliable", "Unreliable"), new LocalizedText("Reliable", "Reliable"))), false));
        // Four labels cover the four combinations of the two positions 5 and 4; value 3 has no
        // named meaning and shows -.
        Pair2[] pairArr2 = new Pair2[4];
        Converter converter2 = collectionSupport.locale;
        pairArr2[0] = new Pair2(0, "No failure");
        pairArr2[1] = new Pair2(1, "Temporarily failed");
        pairArr2[2] = new Pair2(2, "Permanently failed");
        pairArr2[3] = new Pair2(3, "-");
        Enumeration sensorStatusLabels = (Enumeration) converter2.query(CoreConfig.ofArray(pairArr2));
        this.parameters.add(new AnswerRecord(new LocalizedText("Steering angle sensor status", "Steering angle sensor status"), new Description(new LocalizedText("Steering angle sensor status", "Steering angle sensor status")), new SensorRecord(28, new int[]{5, 4}, ValueSetOf.of(sensorStatusLabels)), false));
        // Unlike the other pairs, this one leads with the positive label, Complied with.
        SwitchScaling switchScaling2 = new SwitchScaling(28, 6, new Pair2(new LocalizedText("Complied with", "Complied with"), new LocalizedText("Not complied with", "Not complied with")));
        this.parameters.add(new AnswerRecord(new LocalizedText("Steering angle sensor calibration", "Steering angle sensor calibration"), new Description(new LocalizedText("Steering angle sensor calibration", "Steering angle sensor calibration")), switchScaling2, false));
        // Gear values 0 to 15 each get a label; 7, 12 and 15 have no named meaning and show -.
        Pair2[] pairArr3 = new Pair2[16];
        Converter converter3 = collectionSupport.locale;
        pairArr3[0] = new Pair2(0, "Shift in progress");
        pairArr3[1] = new Pair2(1, "1 / L");
        pairArr3[2] = new Pair2(2, "2");
        pairArr3[3] = new Pair2(3, "3");
        pairArr3[4] = new Pair2(4, "4");
        pairArr3[5] = new Pair2(5, "5");
        pairArr3[6] = new Pair2(6, "6");
        pairArr3[7] = new Pair2(7, "-");
        pairArr3[8] = new Pair2(8, "R");
        pairArr3[9] = new Pair2(9, "N");
        pairArr3[10] = new Pair2(10, "P");
        pairArr3[11] = new Pair2(11, "D");
        pairArr3[12] = new Pair2(12, "-");
        pairArr3[13] = new Pair2(13, "S (CVT)");
        pairArr3[14] = new Pair2(14, "Manual");
        pairArr3[15] = new Pair2(15, "-");
        Enumeration gearLabels = (Enumeration) converter3.query(CoreConfig.ofArray(pairArr3));
        // Gear position reads through EnumScaling with first argument 29 and no position list,
        // unlike the SensorRecord tables above.
        this.parameters.add(new AnswerRecord(new LocalizedText("Gear position", "Gear position"), new Description(new LocalizedText("Gear position", "Gear position")), new EnumScaling(29, ValueSetOf.of(gearLabels)), false));
    }
}
