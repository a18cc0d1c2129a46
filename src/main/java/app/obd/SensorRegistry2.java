/*
 * Builds a fixed list of sensor parameter entries and makes the built object reachable through a
 * static field. The static initializer constructs one instance when the class initializes. The
 * constructor then appends entries to the inherited parameters list one by one. Each entry pairs
 * an English label and description with a scaling object: OffsetScaling, SensorSpec,
 * ScaledByteReader or SwitchScaling. The list order is exactly the order of the append calls.
 */
package app.obd;

public final class SensorRegistry2 extends ProtocolGroup {
    /**
     * Because the constructor is public, any later new call replaces the instance created by the
     * static initializer with the newest object.
     */
    public static SensorRegistry2 instance;

    static {
        // The new object is not kept here; it stays reachable only through instance, which the
        // constructor assigns.
        new SensorRegistry2();
    }

    public SensorRegistry2() {
        super(144);
        // Assigned before any entry is appended, so instance already points at this object while
        // the list is still being filled.
        instance = this;

        // The first argument of each scaling object rises from 0 here to 35 at the last entry, in
        // the same order as the appends. The three temperature entries use identical OffsetScaling
        // arguments (degrees Celsius, 1 and -40) and differ only in that first argument.
        OffsetScaling ambientTemperature = new OffsetScaling(0, UnitDefs.getDegreesC(), 1, -40);
        this.parameters.append(new ParameterEntry(new LocalizedText("Battery ambient temperature", "Battery ambient temperature"),
                new Description(new LocalizedText("Battery ambient temperature", "Battery ambient temperature")), ambientTemperature, false));
        // Every entry repeats the same English string as both texts of its LocalizedText and again
        // inside its Description. Only the unit labels carry a distinct second text.
        SensorSpec batteryVoltage = new SensorSpec(1, new LocalizedText("V", "\u0412"), 0.016276371404592965d, 0.0d);
        this.parameters.append(new ParameterEntry(new LocalizedText("Battery voltage", "Battery voltage"),
                new Description(new LocalizedText("Battery voltage", "Battery voltage")), batteryVoltage, false));
        SensorSpec batteryCurrent = new SensorSpec(3, new LocalizedText("A", "\u0410"), 0.1d, -300.0d);
        this.parameters.append(new ParameterEntry(new LocalizedText("Battery current", "Battery current"),
                new Description(new LocalizedText("Battery current", "Battery current")), batteryCurrent, false));
        // Brake booster pressure and brake stroke sensor voltage use ScaledByteReader rather than
        // SensorSpec. Both take the same shape of unit, factor and offset arguments.
        ScaledByteReader boosterPressure = new ScaledByteReader(7, new LocalizedText("kPa", "\u043a\u041f\u0430"), 0.4d, 0.0d);
        this.parameters.append(new ParameterEntry(new LocalizedText("Brake booster pressure", "Brake booster pressure"),
                new Description(new LocalizedText("Brake booster pressure", "Brake booster pressure")), boosterPressure, false));
        SensorSpec cylinderPressure = new SensorSpec(8, new LocalizedText("kPa", "\u043a\u041f\u0430"), 1.0d, 0.0d);
        this.parameters.append(new ParameterEntry(new LocalizedText("Master cylinder pressure", "Master cylinder pressure"),
                new Description(new LocalizedText("Master cylinder pressure", "Master cylinder pressure")), cylinderPressure, false));
        SensorSpec brakeStore = new SensorSpec(10, UnitDefs.getDecimal(), 0.09765624475471123d, 0.0d);
        this.parameters.append(new ParameterEntry(new LocalizedText("Brake store", "Brake store"),
                new Description(new LocalizedText("Brake store", "Brake store")), brakeStore, false));
        OffsetScaling fluidTemperature = new OffsetScaling(12, UnitDefs.getDegreesC(), 1, -40);
        this.parameters.append(new ParameterEntry(new LocalizedText("AT/CVT fluid temperature", "AT/CVT fluid temperature"),
                new Description(new LocalizedText("AT/CVT fluid temperature", "AT/CVT fluid temperature")), fluidTemperature, false));
        SensorSpec slopeRange = new SensorSpec(13, UnitDefs.getDecimal(), 0.01d, -163.84d);
        this.parameters.append(new ParameterEntry(new LocalizedText("Slope range", "Slope range"),
                new Description(new LocalizedText("Slope range", "Slope range")), slopeRange, false));
        OffsetScaling batteryTemperature = new OffsetScaling(15, UnitDefs.getDegreesC(), 1, -40);
        this.parameters.append(new ParameterEntry(new LocalizedText("Battery temperature", "Battery temperature"),
                new Description(new LocalizedText("Battery temperature", "Battery temperature")), batteryTemperature, false));

        // Count-like entries below that have no unit take commonLabels.EMPTY as their unit label
        // instead of a LocalizedText.
        CommonLabels commonLabels = CommonLabels.INSTANCE;
        SensorSpec restartCount = new SensorSpec(16, commonLabels.EMPTY, 5.0d, 0.0d);
        this.parameters.append(new ParameterEntry(new LocalizedText("ISG restart count", "ISG restart count"),
                new Description(new LocalizedText("ISG restart count", "ISG restart count")), restartCount, false));
        OffsetScaling backupStartCount = new OffsetScaling(18, commonLabels.EMPTY, 1, 0);
        this.parameters.append(new ParameterEntry(new LocalizedText("Backup start count by starting motor", "Backup start count by starting motor"),
                new Description(new LocalizedText("Backup start count by starting motor", "Backup start count by starting motor")), backupStartCount,
                false));
        ScaledByteReader strokeVoltage = new ScaledByteReader(19, new LocalizedText("V", "\u0412"), 0.019529411764705885d, 0.0d);
        this.parameters.append(new ParameterEntry(new LocalizedText("Brake stroke sensor voltage", "Brake stroke sensor voltage"),
                new Description(new LocalizedText("Brake stroke sensor voltage", "Brake stroke sensor voltage")), strokeVoltage, false));
        SensorSpec rotationSpeed = new SensorSpec(26, new LocalizedText("rpm", "\u043e\u0431/\u043c\u0438\u043d"), 10.0d, -2000.0d);
        this.parameters.append(new ParameterEntry(new LocalizedText("ISG rotation speed", "ISG rotation speed"),
                new Description(new LocalizedText("ISG rotation speed", "ISG rotation speed")), rotationSpeed, false));
        OffsetScaling beltSlip = new OffsetScaling(30, commonLabels.EMPTY, 1, 0);
        this.parameters.append(new ParameterEntry(new LocalizedText("ISG belt slip", "ISG belt slip"),
                new Description(new LocalizedText("ISG belt slip", "ISG belt slip")), beltSlip, false));

        // Only the equipped label is built through LabelFactory.localized with
        // CoreConfig.instance; the unequipped one is a plain LocalizedText. As a result,
        // CoreConfig.instance is read on every construction.
        LocalizedText equipped = LocalizedTextFactory.create("Equipped", "Equipped", CoreConfig.instance);
        LocalizedText unequipped = new LocalizedText("Unequipped", "Unequipped");
        // Unlike the other scaling objects, SwitchScaling takes a second integer, 3 here, and a
        // Pair2 of the two labels with equipped first.
        SwitchScaling equipment = new SwitchScaling(35, 3, new Pair2(equipped, unequipped));
        this.parameters.append(new ParameterEntry(new LocalizedText("ISG Equipment", "ISG Equipment"),
                new Description(new LocalizedText("ISG Equipment", "ISG Equipment")), equipment, false));
    }
}
