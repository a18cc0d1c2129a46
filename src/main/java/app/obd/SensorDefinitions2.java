/*
 * Builds a singleton table of 28 readings for one protocol group: five numeric values first, then
 * two-state switches. Each reading is appended as an AnswerRecord of a label, a Description, a
 * scaling object and false. Numeric entries use OffsetScaling, ScaledByteReader or SensorSpec.
 * Switches use SwitchScaling with two integers and a pair of state texts, most often the shared
 * StatusLabels.baselinePair. The static block builds the single instance.
 */
package app.obd;

public final class SensorDefinitions2 extends ProtocolGroup {
    public static SensorDefinitions2 INSTANCE;

    static {
        new SensorDefinitions2();
    }

    public SensorDefinitions2() {
        super(8);
        // INSTANCE is set before any record is added, so code reached from this constructor that
        // reads SensorDefinitions2.INSTANCE gets this object with a partly built list.
        INSTANCE = this;

        // getClass() throws NullPointerException if UnitDefs.INSTANCE is still null, so a bad
        // initialization order fails here, before the first record is made.
        UnitDefs.INSTANCE.getClass();
        // The temperature entry takes its unit from UnitDefs.celsius(). The other four numeric
        // entries build their unit texts inline, each with a separate escaped second text.
        OffsetScaling outsideTemp = new OffsetScaling(0, UnitDefs.celsius(), 1, -40);
        RecordList parameters = this.parameters;
        CommonLabels commonLabels = CommonLabels.INSTANCE;
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Outside temperature", "Outside temperature"),
                new Description(new LocalizedText("Outside temperature", "Outside temperature")),
                outsideTemp, false));

        // Battery voltage, speed and engine speed reuse shared DataPair constants. Each pair's
        // second element becomes the label and its first is wrapped in the Description, so
        // swapping a pair's elements would swap label and description.
        DataPair batteryVoltage = BatteryVoltage.instance;
        // 0.0784313725490196 equals 20/255, so 255 times the factor is 20.0. The light sensor's
        // 0.0196078431372549 equals 5/255, a quarter of it, and both pass 0.0 as the last
        // argument.
        ScaledByteReader voltageScaling = new ScaledByteReader(1, new LocalizedText("V", "\u0412"), 0.0784313725490196, 0.0);
        this.parameters.add(new AnswerRecord(batteryVoltage.second, new Description(batteryVoltage.first), voltageScaling, false));

        // The light sensor builds its own V text instead of sharing the battery entry's
        // LocalizedText object.
        ScaledByteReader lightScaling = new ScaledByteReader(4, new LocalizedText("V", "\u0412"), 0.0196078431372549, 0.0);
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Auto light sensor", "Auto light sensor"),
                new Description(new LocalizedText("Auto light sensor", "Auto light sensor")),
                lightScaling, false));

        // Speed comes from OutputSignals.instance and uses an OffsetScaling whose last argument is
        // 0, where the temperature entry passes -40.
        DataPair speed = OutputSignals.instance;
        LocalizedText speedUnit = new LocalizedText("km/h", "\u043a\u043c/\u0447");
        OffsetScaling speedScaling = new OffsetScaling(20, speedUnit, 1, 0);
        this.parameters.add(new AnswerRecord(speed.second, new Description(speed.first), speedScaling, false));

        DataPair rpmPair = EngineRpm.INSTANCE;
        // Engine speed uses SensorSpec rather than ScaledByteReader, with factor 0.25 (1/4) and
        // 0.0 as the last argument.
        SensorSpec rpmSpec = new SensorSpec(21, new LocalizedText("rpm", "\u043e\u0431/\u043c\u0438\u043d"), 0.25, 0.0);
        this.parameters.add(new AnswerRecord(rpmPair.second, new Description(rpmPair.first), rpmSpec, false));

        // Like the UnitDefs check, this throws NullPointerException if BitSwitchHelper.instance is
        // null, before any switch entry is built.
        BitSwitchHelper.instance.getClass();

        StatusLabels statusLabels;
        // The switch entries use first integers 39, 41, 44, 45, 46, 47, 48, 49, 50 and 57. Their
        // second integer is always in 0–7, and no two entries repeat the same pair; 44, for
        // example, pairs with 0, 1, 2 and 3. StatusLabels.INSTANCE is read once here, and every
        // later baselinePair use passes that same reference.
        SwitchScaling driverDoor = new SwitchScaling(39, 0, (statusLabels = StatusLabels.INSTANCE).baselinePair);
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Driver door switch", "Driver door switch"),
                new Description(new LocalizedText("Driver door switch", "Driver door switch")),
                driverDoor, false));

        SwitchScaling passengerDoor = new SwitchScaling(39, 1, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Passenger door switch", "Passenger door switch"),
                new Description(new LocalizedText("Passenger door switch", "Passenger door switch")),
                passengerDoor, false));

        SwitchScaling autoLight = new SwitchScaling(41, 0, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Auto light switch", "Auto light switch"),
                new Description(new LocalizedText("Auto light switch", "Auto light switch")),
                autoLight, false));

        SwitchScaling frontFog = new SwitchScaling(41, 1, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Front fog light switch", "Front fog light switch"),
                new Description(new LocalizedText("Front fog light switch", "Front fog light switch")),
                frontFog, false));

        // The four door key and lock entries share first integer 44, with second integers 0 to 3
        // in adding order.
        SwitchScaling keyLock = new SwitchScaling(44, 0, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Door key switch (Lock)", "Door key switch (Lock)"),
                new Description(new LocalizedText("Door key switch (Lock)", "Door key switch (Lock)")),
                keyLock, false));

        SwitchScaling keyUnlock = new SwitchScaling(44, 1, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Door key switch (Unlock)", "Door key switch (Unlock)"),
                new Description(new LocalizedText("Door key switch (Unlock)", "Door key switch (Unlock)")),
                keyUnlock, false));

        SwitchScaling doorLock = new SwitchScaling(44, 2, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Door lock switch", "Door lock switch"),
                new Description(new LocalizedText("Door lock switch", "Door lock switch")),
                doorLock, false));

        SwitchScaling doorUnlock = new SwitchScaling(44, 3, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Door unlock switch", "Door unlock switch"),
                new Description(new LocalizedText("Door unlock switch", "Door unlock switch")),
                doorUnlock, false));

        StatusFactory factory = StatusFactory.instance;
        // KeyIn is the only text in this table built through LocalizedTextFactory.create with
        // CoreConfig.instance; "Pulled" and all other texts are constructed directly.
        LocalizedText keyIn = LocalizedTextFactory.create("KeyIn", "KeyIn", CoreConfig.instance);
        LocalizedText pulled = new LocalizedText("Pulled", "Pulled");
        // The key, seatbelt, brake fluid and alarm entries each get a new Pair2 of their own
        // instead of baselinePair. Changes to the baselinePair object therefore do not reach these
        // four.
        SwitchScaling keyReminder = new SwitchScaling(45, 7, new Pair2(keyIn, pulled));
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Key remainder switch", "Key remainder switch"),
                new Description(new LocalizedText("Key remainder switch", "Key remainder switch")),
                keyReminder, false));

        SwitchScaling headlight = new SwitchScaling(46, 0, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Headlight switch", "Headlight switch"),
                new Description(new LocalizedText("Headlight switch", "Headlight switch")),
                headlight, false));

        SwitchScaling tailLight = new SwitchScaling(46, 1, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Tail light switch", "Tail light switch"),
                new Description(new LocalizedText("Tail light switch", "Tail light switch")),
                tailLight, false));

        LocalizedText fasten = new LocalizedText("Fasten", "Fasten");
        LocalizedText unfasten = new LocalizedText("Unfasten", "Unfasten");
        SwitchScaling driverSeatbelt = new SwitchScaling(47, 0, new Pair2(fasten, unfasten));
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Driver seatbelt switch", "Driver seatbelt switch"),
                new Description(new LocalizedText("Driver seatbelt switch", "Driver seatbelt switch")),
                driverSeatbelt, false));

        LocalizedText low = new LocalizedText("Low", "Low");
        LocalizedText normal = new LocalizedText("Normal", "Normal");
        SwitchScaling brakeFluid = new SwitchScaling(48, 0, new Pair2(low, normal));
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Brake fluid level", "Brake fluid level"),
                new Description(new LocalizedText("Brake fluid level", "Brake fluid level")),
                brakeFluid, false));

        SwitchScaling parkingBrake = new SwitchScaling(48, 1, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Parking brake switch", "Parking brake switch"),
                new Description(new LocalizedText("Parking brake switch", "Parking brake switch")),
                parkingBrake, false));

        SwitchScaling chargeLight = new SwitchScaling(48, 2, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Charge light", "Charge light"),
                new Description(new LocalizedText("Charge light", "Charge light")),
                chargeLight, false));

        SwitchScaling oilPressure = new SwitchScaling(48, 3, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Oil pressure switch", "Oil pressure switch"),
                new Description(new LocalizedText("Oil pressure switch", "Oil pressure switch")),
                oilPressure, false));

        SwitchScaling acSwitch = new SwitchScaling(48, 4, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(
                new LocalizedText("A/C switch", "A/C switch"),
                new Description(new LocalizedText("A/C switch", "A/C switch")),
                acSwitch, false));

        // Under 49 the ignition entries use second integers 0 and 2, and no entry in this table
        // pairs 49 with 1.
        SwitchScaling ignition1 = new SwitchScaling(49, 0, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Ignition (1) switch", "Ignition (1) switch"),
                new Description(new LocalizedText("Ignition (1) switch", "Ignition (1) switch")),
                ignition1, false));

        SwitchScaling accSwitch = new SwitchScaling(49, 2, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(
                new LocalizedText("ACC switch", "ACC switch"),
                new Description(new LocalizedText("ACC switch", "ACC switch")),
                accSwitch, false));

        SwitchScaling rearWiperOn = new SwitchScaling(50, 0, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Rear wiper ON switch", "Rear wiper ON switch"),
                new Description(new LocalizedText("Rear wiper ON switch", "Rear wiper ON switch")),
                rearWiperOn, false));

        SwitchScaling rearWiperInt = new SwitchScaling(50, 1, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Rear wiper INT switch", "Rear wiper INT switch"),
                new Description(new LocalizedText("Rear wiper INT switch", "Rear wiper INT switch")),
                rearWiperInt, false));

        SwitchScaling rearWasher = new SwitchScaling(50, 7, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Rear washer switch", "Rear washer switch"),
                new Description(new LocalizedText("Rear washer switch", "Rear washer switch")),
                rearWasher, false));

        LocalizedText active = new LocalizedText("Active", "Active");
        LocalizedText disabled = new LocalizedText("Disabled", "Disabled");
        // The alarm entry is added last and carries the highest first integer, 57.
        SwitchScaling alarm = new SwitchScaling(57, 5, new Pair2(active, disabled));
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Security alarm", "Security alarm"),
                new Description(new LocalizedText("Security alarm", "Security alarm")),
                alarm, false));
    }
}
