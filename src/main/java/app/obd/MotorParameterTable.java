/*
 * Builds a fixed table of motor, torque, current, voltage and switch readings, each an
 * AnswerRecord pairing a display name, a description and a reader. The constructor appends the
 * entries in a set order, so entries holds them in that order, and every entry passes false as its
 * last argument. Readers are either a ScaledByteReader, given a first int, a unit and two doubles,
 * or a SwitchScaling, given two ints and the shared baseline labels. Each construction also
 * replaces the shared instance with the newest table.
 */
package app.obd;

public final class MotorParameterTable extends ProtocolGroup {
    public static MotorParameterTable instance = new MotorParameterTable();

    public MotorParameterTable() {
        super(8);

        instance = this;

        DataPair batteryVoltage = BatteryVoltage.instance;
        // Battery voltage takes its name and description from the shared BatteryVoltage pair, as
        // vehicle speed and engine speed do below; the other entries use one LocalizedName for
        // both.
        ScaledByteReader voltage = new ScaledByteReader(7, ParamFactory.create(UnitDefs.instance, "V", "В"), 0.11764705882352941D, 0.0D);
        this.entries.add(new AnswerRecord(batteryVoltage.second, new Description(batteryVoltage.first), voltage, false));

        // Names repeat the same English text in both slots, while units carry a Latin and a
        // Cyrillic form.
        LocalizedName sensorPowerName = new LocalizedName("Sensor power supply", "Sensor power supply");
        // The first reader argument runs upward from 7 to 26 through the table, with each scaled
        // reader using a different value.
        ScaledByteReader sensorPower = new ScaledByteReader(8, new LocalizedName("V", "В"), 0.02431372549019608D, 0.0D);
        this.entries.add(new AnswerRecord(sensorPowerName, new Description(sensorPowerName), sensorPower, false));

        LocalizedName torqueName = new LocalizedName("Sensor (main) torque", "Sensor (main) torque");
        ScaledByteReader torque = new ScaledByteReader(9, new LocalizedName("Nm", "Нм"), 0.15313725490196078D, -19.6D);
        this.entries.add(new AnswerRecord(torqueName, new Description(torqueName), torque, false));

        LocalizedName torqueSubName = new LocalizedName("Sensor (sub) torque", "Sensor (sub) torque");
        // Sub torque uses the same factor and shift as main torque, so the two readings share one
        // scale.
        ScaledByteReader torqueSub = new ScaledByteReader(10, new LocalizedName("Nm", "Нм"), 0.15313725490196078D, -19.6D);
        this.entries.add(new AnswerRecord(torqueSubName, new Description(torqueSubName), torqueSub, false));

        LocalizedName controlTorqueName = new LocalizedName("Control torque", "Control torque");
        // Control torque has its own smaller factor and shift, unlike the two sensor torques.
        ScaledByteReader controlTorque = new ScaledByteReader(11, new LocalizedName("Nm", "Нм"), 0.06125D, -7.84D);
        this.entries.add(new AnswerRecord(controlTorqueName, new Description(controlTorqueName), controlTorque, false));

        LocalizedName targetCurrentName = new LocalizedName("Target motor current", "Target motor current");
        ScaledByteReader targetCurrent = new ScaledByteReader(12, new LocalizedName("A", "А"), 0.2D, 0.0D);
        this.entries.add(new AnswerRecord(targetCurrentName, new Description(targetCurrentName), targetCurrent, false));

        LocalizedName measuredCurrentName = new LocalizedName("Measure motor current", "Measure motor current");
        ScaledByteReader measuredCurrent = new ScaledByteReader(13, new LocalizedName("A", "А"), 0.2D, 0.0D);
        this.entries.add(new AnswerRecord(measuredCurrentName, new Description(measuredCurrentName), measuredCurrent, false));

        DataPair vehicleSpeed = OutputSignals.instance;
        // Vehicle speed is the only entry with factor 1.0 and shift 0.0; engine speed below uses
        // factor 20.0.
        ScaledByteReader outputSignal = new ScaledByteReader(14, new LocalizedName("km/h", "км/ч"), 1.0D, 0.0D);
        this.entries.add(new AnswerRecord(vehicleSpeed.second, new Description(vehicleSpeed.first), outputSignal, false));

        DataPair engineSpeed = EngineRpm.INSTANCE;
        ScaledByteReader units = new ScaledByteReader(16, new LocalizedName("rpm", "об/мин"), 20.0D, 0.0D);
        this.entries.add(new AnswerRecord(engineSpeed.second, new Description(engineSpeed.first), units, false));

        BitSwitchHelper.instance.getClass();
        StatusLabels bits = StatusLabels.INSTANCE;
        // The three switches share first argument 18, differ only in the second (0, 1, 4), and all
        // use the same baselinePair labels.
        SwitchScaling ignition = new SwitchScaling(18, 0, bits.baselinePair);
        LocalizedName ignitionName = new LocalizedName("Ignition switch", "Ignition switch");
        this.entries.add(new AnswerRecord(ignitionName, new Description(ignitionName), ignition, false));

        SwitchScaling systemPower = new SwitchScaling(18, 1, bits.baselinePair);
        LocalizedName systemPowerName = new LocalizedName("System power", "System power");
        this.entries.add(new AnswerRecord(systemPowerName, new Description(systemPowerName), systemPower, false));

        SwitchScaling fsRelay = new SwitchScaling(18, 4, bits.baselinePair);
        LocalizedName fsRelayName = new LocalizedName("Fail safe Relay / FET", "Fail safe Relay / FET");
        this.entries.add(new AnswerRecord(fsRelayName, new Description(fsRelayName), fsRelay, false));

        LocalizedName motorVoltagePlusName = new LocalizedName("Motor drive voltage (+)", "Motor drive voltage (+)");
        // The (+) and (-) drive voltages use the same factor and the same -5.0 shift.
        ScaledByteReader motorVoltagePlus = new ScaledByteReader(25, new LocalizedName("V", "В"), 0.11701960784313725D, -5.0D);
        this.entries.add(new AnswerRecord(motorVoltagePlusName, new Description(motorVoltagePlusName), motorVoltagePlus, false));

        LocalizedName motorVoltageMinusName = new LocalizedName("Motor drive voltage (-)", "Motor drive voltage (-)");
        ScaledByteReader motorVoltageMinus = new ScaledByteReader(26, new LocalizedName("V", "В"), 0.11701960784313725D, -5.0D);
        this.entries.add(new AnswerRecord(motorVoltageMinusName, new Description(motorVoltageMinusName), motorVoltageMinus, false));
    }
}
