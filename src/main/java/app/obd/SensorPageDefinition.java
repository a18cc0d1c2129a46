/*
 * Defines one addressed request page for the power-steering unit, created once at class
 * initialisation. The page is a list of answer records, each pairing a label and description with
 * a reader for one field of the reply. Positions 7 to 14 and position 16 are read by
 * ScaledByteReader with a factor and offset per field. Four flags come from single bits of
 * position 18 through SwitchScaling.
 */
package app.obd;

public final class SensorPageDefinition extends AbstractAddressedRequest {

	public static SensorPageDefinition instance;

	static {
		new SensorPageDefinition();
	}

	public SensorPageDefinition() {
		super(PowerSteering.INSTANCE, "31390-61M0", "31390-61M0", 8);
		SensorPageDefinition.instance = this;
		DataPair batteryLabel = BatteryVoltage.instance;
		// Records are appended to the inherited parameters list in the order written, so moving
		// these lines reorders the list. The shared DataPair supplies its second element as the
		// label and its first as the description.
		this.parameters.add((new AnswerRecord(batteryLabel.second, new Description(batteryLabel.first), new ScaledByteReader(7
				, ParamFactory.create(UnitDefs.instance, "V", "В"), 0.11764705882352941D, 0.0D), false)));
		this.parameters.add((new AnswerRecord(new LocalizedText("Sensor power supply", "Sensor power supply"), new Description(new LocalizedText("Sensor power supply", "Sensor power supply"))
				, new ScaledByteReader(8, new LocalizedText("V", "В"), 0.0784313725490196D, 0.0D), false)
				));
		// The main and sub torque readers share one factor and offset and differ only in position,
		// so equal raw bytes at positions 9 and 10 give equal readings.
		this.parameters.add((new AnswerRecord(new LocalizedText("Sensor (main) torque", "Sensor (main) torque"), new Description(new LocalizedText("Sensor (main) torque", "Sensor (main) torque")), new ScaledByteReader(9, new LocalizedText("Nm", "Нм"), 0.16862745098039217D, -21.58D), false)));
		this.parameters.add((new AnswerRecord(new LocalizedText("Sensor (sub) torque", "Sensor (sub) torque"), new Description(new LocalizedText("Sensor (sub) torque", "Sensor (sub) torque")), new ScaledByteReader(10, new LocalizedText("Nm", "Нм"), 0.16862745098039217D, -21.58D), false)));
		this.parameters.add((new AnswerRecord(new LocalizedText("Control torque", "Control torque"), new Description(new LocalizedText("Control torque", "Control torque")), new ScaledByteReader(11, new LocalizedText("Nm", "Нм"), 0.05617254901960785D, -7.19D), false)));
		this.parameters.add((new AnswerRecord(new LocalizedText("Target motor current", "Target motor current"), new Description(new LocalizedText("Target motor current", "Target motor current")), new ScaledByteReader(12, new LocalizedText("A", "А"), 0.5D, 0.0D), false)));
		this.parameters.add((new AnswerRecord(new LocalizedText("Measure motor current", "Measure motor current"), new Description(new LocalizedText("Measure motor current", "Measure motor current")), new ScaledByteReader(13, new LocalizedText("A", "А"), 0.5D, 0.0D), false)));
		DataPair speedLabel = OutputSignals.instance;
		// The km/h field uses factor 1 and offset 0 with a fixed km/h label instead of the unit
		// chosen in the speed holder.
		this.parameters.add((new AnswerRecord(speedLabel.second, new Description(speedLabel.first), new ScaledByteReader(14, new LocalizedText("km/h", "км/ч"), 1.0D, 0.0D), false)));
		DataPair rpmLabel = EngineRpm.INSTANCE;
		// Position 16 follows 14, so position 15 is not read by this page.
		this.parameters.add((new AnswerRecord(rpmLabel.second, new Description(rpmLabel.first), new ScaledByteReader(16, new LocalizedText("rpm", "об/мин"), 20.0D, 0.0D), false)));
		BitSwitchHelper switches = BitSwitchHelper.instance;
		// The four switch flags all read position 18, at bits 0, 1, 5 and 6, and share
		// BitSwitchHelper's baseline.
		this.parameters.add((new AnswerRecord(new LocalizedText("Ignition switch", "Ignition switch"), new Description(new LocalizedText("Ignition switch", "Ignition switch")), new SwitchScaling(18, 0, switches.baseline), false)));
		this.parameters.add((new AnswerRecord(new LocalizedText("System power", "System power"), new Description(new LocalizedText("System power", "System power")), new SwitchScaling(18, 1, switches.baseline), false)));
		this.parameters.add((new AnswerRecord(new LocalizedText("Torque sensor", "Torque sensor"), new Description(new LocalizedText("Torque sensor", "Torque sensor")), new SwitchScaling(18, 5, switches.baseline), false)));
		this.parameters.add((new AnswerRecord(new LocalizedText("Fail safe Relay / FET", "Fail safe Relay / FET"), new Description(new LocalizedText("Fail safe Relay / FET", "Fail safe Relay / FET")), new SwitchScaling(18, 6, switches.baseline), false)));
	}
}
