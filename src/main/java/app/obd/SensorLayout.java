/*
 * Builds, at class load, one shared list of per-sensor readings. Each block pairs a label and a
 * description with a query that decodes one value, then appends the record to the inherited
 * parameters list, so the list order follows the block order. Four sensors use the same slot
 * pattern, shifted by 10 for each sensor. Two lookup tables, one for location and one for battery
 * status, are built once and shared by all four sensors. Battery voltage and vehicle speed take
 * their texts from shared pairs; every other record uses fixed text.
 */
package app.obd;

public final class SensorLayout extends ProtocolGroup {
    public static SensorLayout INSTANCE;

    static {
        // The instance built here is the one left in INSTANCE once the class has been initialized.
        new SensorLayout();
    }

    public SensorLayout() {
        super(0);
        // INSTANCE is set before any parameter is added, so until this constructor returns it
        // refers to a layout that is only partly filled.
        INSTANCE = this;
        // Battery Voltage
        {
            // The shared pair supplies the description from its first element and the record's
            // label from its second.
            DataPair d = BatteryVoltage.instance;
            // Here the unit is built through ParamFactory from the volt symbol in both languages,
            // not taken from UnitDefs.
            AbstractQuery spec = new ScaledByteReader(0, ParamFactory.create(UnitDefs.INSTANCE, "V", "В"), 0.1, 0.0);
            this.parameters.add(new AnswerRecord(d.second, new Description(d.first), spec, false));
        }
        // Air Temperature #1
        {
            // The label and the description are separate objects that carry the English text in
            // both language slots, so the record reads the same in either language; every
            // per-sensor record follows this pattern.
            var label = new LocalizedText("Air temperature #1", "Air temperature #1");
            // Temperature queries use UnitDefs.celsius with the arguments 1 and -50; the slot 15
            // becomes 25, 35 and 45 for sensors two to four.
            AbstractQuery spec = new OffsetScaling(15, UnitDefs.celsius(), 1, -50);
            this.parameters.add(new AnswerRecord(label,
                    new Description(new LocalizedText("Air temperature #1", "Air temperature #1")), spec, false));
        }
        // Air Pressure #1
        {
            var label = new LocalizedText("Air pressure #1", "Air pressure #1");
            // Pressure sits in the slot right after temperature (16, 26, 36 and 46), always in bar
            // with the same 0.0137 argument.
            AbstractQuery spec = new ScaledByteReader(16, UnitDefs.bar(), 0.0137, 0.0);
            this.parameters.add(new AnswerRecord(label,
                    new Description(new LocalizedText("Air pressure #1", "Air pressure #1")), spec, false));
        }
        // Air Temperature #2
        {
            var label = new LocalizedText("Air temperature #2", "Air temperature #2");
            AbstractQuery spec = new OffsetScaling(25, UnitDefs.celsius(), 1, -50);
            this.parameters.add(new AnswerRecord(label,
                    new Description(new LocalizedText("Air temperature #2", "Air temperature #2")), spec, false));
        }
        // Air Pressure #2
        {
            var label = new LocalizedText("Air pressure #2", "Air pressure #2");
            // Sensor two's pressure at 26 keeps the one-past-temperature pattern.
            AbstractQuery spec = new ScaledByteReader(26, UnitDefs.bar(), 0.0137, 0.0);
            this.parameters.add(new AnswerRecord(label,
                    new Description(new LocalizedText("Air pressure #2", "Air pressure #2")), spec, false));
        }
        // Air Temperature #3
        {
            var label = new LocalizedText("Air temperature #3", "Air temperature #3");
            AbstractQuery spec = new OffsetScaling(35, UnitDefs.celsius(), 1, -50);
            this.parameters.add(new AnswerRecord(label,
                    new Description(new LocalizedText("Air temperature #3", "Air temperature #3")), spec, false));
        }
        // Air Pressure #3
        {
            var label = new LocalizedText("Air pressure #3", "Air pressure #3");
            AbstractQuery spec = new ScaledByteReader(36, UnitDefs.bar(), 0.0137, 0.0);
            this.parameters.add(new AnswerRecord(label,
                    new Description(new LocalizedText("Air pressure #3", "Air pressure #3")), spec, false));
        }
        // Air Temperature #4
        {
            var label = new LocalizedText("Air temperature #4", "Air temperature #4");
            AbstractQuery spec = new OffsetScaling(45, UnitDefs.celsius(), 1, -50);
            this.parameters.add(new AnswerRecord(label,
                    new Description(new LocalizedText("Air temperature #4", "Air temperature #4")), spec, false));
        }
        // Air Pressure #4
        {
            var label = new LocalizedText("Air pressure #4", "Air pressure #4");
            AbstractQuery spec = new ScaledByteReader(46, UnitDefs.bar(), 0.0137, 0.0);
            this.parameters.add(new AnswerRecord(label,
                    new Description(new LocalizedText("Air pressure #4", "Air pressure #4")), spec, false));
        }

        // Shared converters and enum definitions
        var locale = CoreConfig.instance.locale;

        // Maps codes 0 to 4 onto five positions, with 0 labelled as not located; the table is
        // built once and passed to all four location queries.
        var locations = (Enumeration) locale.query(CoreConfig.ofArray(new Pair2[]{
            new Pair2(0, new LocalizedText("Not located", "Не определено")),
            new Pair2(1, new LocalizedText("Right-Front", "Передн-Правый")),
            new Pair2(2, new LocalizedText("Left-Front", "Передн-Левый")),
            new Pair2(3, new LocalizedText("Right-Rear", "Задн-Правый")),
            new Pair2(4, new LocalizedText("Left-Rear", "Задн-Левый"))
        }));

        // Codes 2 and 3 get placeholder labels, so every code from 0 to 3 still resolves to text.
        var batteryStatuses = (Enumeration) locale.query(CoreConfig.ofArray(new Pair2[]{
            new Pair2(0, new LocalizedText("Normal", "Норм.")),
            new Pair2(1, new LocalizedText("Low", "Понижен.")),
            new Pair2(2, new LocalizedText("? 2", "? 2")),
            new Pair2(3, new LocalizedText("? 3", "? 3"))
        }));

        // ID Code #1
        {
            var label = new LocalizedText("ID code #1", "ID code #1");
            // ID codes open each sensor's slot range at 10, 20, 30 and 40; location, temperature,
            // pressure, acceleration and battery status follow at offsets 4, 5, 6, 7 and 8 within
            // that range.
            AbstractQuery spec = new LedHolder(10);
            this.parameters.add(new AnswerRecord(label,
                    new Description(new LocalizedText("ID code #1", "ID code #1")), spec, false));
        }
        // TPS Location #1
        {
            var label = new LocalizedText("TPS location #1", "TPS location #1");
            // Location queries pass the three-element list {5, 4, 3} with the shared locations
            // table, while battery status queries pass {5, 4} with the four-entry status table.
            AbstractQuery spec = new SensorRecord(14, new int[]{5, 4, 3}, locations);
            this.parameters.add(new AnswerRecord(label,
                    new Description(new LocalizedText("TPS location #1", "TPS location #1")), spec, false));
        }
        // TPS Acceleration #1
        {
            var label = new LocalizedText("TPS acceleration #1", "TPS acceleration #1");
            // Acceleration is read from the slot after pressure, with the percent unit and the
            // argument 0.5.
            AbstractQuery spec = new ScaledByteReader(17, UnitDefs.percent(), 0.5, 0.0);
            this.parameters.add(new AnswerRecord(label,
                    new Description(new LocalizedText("TPS acceleration #1", "TPS acceleration #1")), spec, false));
        }
        // Battery Status #1
        {
            var label = new LocalizedText("Battery status #1", "Battery status #1");
            AbstractQuery spec = new SensorRecord(18, new int[]{5, 4}, batteryStatuses);
            this.parameters.add(new AnswerRecord(label,
                    new Description(new LocalizedText("Battery status #1", "Battery status #1")), spec, false));
        }
        // ID Code #2
        {
            var label = new LocalizedText("ID code #2", "ID code #2");
            // Sensor two repeats sensor one's blocks with every slot raised by 10.
            AbstractQuery spec = new LedHolder(20);
            this.parameters.add(new AnswerRecord(label,
                    new Description(new LocalizedText("ID code #2", "ID code #2")), spec, false));
        }
        // TPS Location #2
        {
            var label = new LocalizedText("TPS location #2", "TPS location #2");
            AbstractQuery spec = new SensorRecord(24, new int[]{5, 4, 3}, locations);
            this.parameters.add(new AnswerRecord(label,
                    new Description(new LocalizedText("TPS location #2", "TPS location #2")), spec, false));
        }
        // TPS Acceleration #2
        {
            var label = new LocalizedText("TPS acceleration #2", "TPS acceleration #2");
            // Sensor two's acceleration is at 27, one past its pressure slot.
            AbstractQuery spec = new ScaledByteReader(27, UnitDefs.percent(), 0.5, 0.0);
            this.parameters.add(new AnswerRecord(label,
                    new Description(new LocalizedText("TPS acceleration #2", "TPS acceleration #2")), spec, false));
        }
        // Battery Status #2
        {
            var label = new LocalizedText("Battery status #2", "Battery status #2");
            AbstractQuery spec = new SensorRecord(28, new int[]{5, 4}, batteryStatuses);
            this.parameters.add(new AnswerRecord(label,
                    new Description(new LocalizedText("Battery status #2", "Battery status #2")), spec, false));
        }
        // ID Code #3
        {
            var label = new LocalizedText("ID code #3", "ID code #3");
            // Sensor three uses slots 30 to 38 in the same order.
            AbstractQuery spec = new LedHolder(30);
            this.parameters.add(new AnswerRecord(label,
                    new Description(new LocalizedText("ID code #3", "ID code #3")), spec, false));
        }
        // TPS Location #3
        {
            var label = new LocalizedText("TPS location #3", "TPS location #3");
            AbstractQuery spec = new SensorRecord(34, new int[]{5, 4, 3}, locations);
            this.parameters.add(new AnswerRecord(label,
                    new Description(new LocalizedText("TPS location #3", "TPS location #3")), spec, false));
        }
        // TPS Acceleration #3
        {
            var label = new LocalizedText("TPS acceleration #3", "TPS acceleration #3");
            AbstractQuery spec = new ScaledByteReader(37, UnitDefs.percent(), 0.5, 0.0);
            this.parameters.add(new AnswerRecord(label,
                    new Description(new LocalizedText("TPS acceleration #3", "TPS acceleration #3")), spec, false));
        }
        // Battery Status #3
        {
            var label = new LocalizedText("Battery status #3", "Battery status #3");
            AbstractQuery spec = new SensorRecord(38, new int[]{5, 4}, batteryStatuses);
            this.parameters.add(new AnswerRecord(label,
                    new Description(new LocalizedText("Battery status #3", "Battery status #3")), spec, false));
        }
        // ID Code #4
        {
            var label = new LocalizedText("ID code #4", "ID code #4");
            // Sensor four uses slots 40 to 48, the last of the per-sensor groups.
            AbstractQuery spec = new LedHolder(40);
            this.parameters.add(new AnswerRecord(label,
                    new Description(new LocalizedText("ID code #4", "ID code #4")), spec, false));
        }
        // TPS Location #4
        {
            var label = new LocalizedText("TPS location #4", "TPS location #4");
            AbstractQuery spec = new SensorRecord(44, new int[]{5, 4, 3}, locations);
            this.parameters.add(new AnswerRecord(label,
                    new Description(new LocalizedText("TPS location #4", "TPS location #4")), spec, false));
        }
        // TPS Acceleration #4
        {
            var label = new LocalizedText("TPS acceleration #4", "TPS acceleration #4");
            AbstractQuery spec = new ScaledByteReader(47, UnitDefs.percent(), 0.5, 0.0);
            this.parameters.add(new AnswerRecord(label,
                    new Description(new LocalizedText("TPS acceleration #4", "TPS acceleration #4")), spec, false));
        }
        // Battery Status #4
        {
            var label = new LocalizedText("Battery status #4", "Battery status #4");
            // Battery status at 48 is the last per-sensor query in the list.
            AbstractQuery spec = new SensorRecord(48, new int[]{5, 4}, batteryStatuses);
            this.parameters.add(new AnswerRecord(label,
                    new Description(new LocalizedText("Battery status #4", "Battery status #4")), spec, false));
        }

        // Vehicle Speed
        {
            // Like battery voltage, vehicle speed takes its texts from a shared pair, with the
            // label from the pair's second element.
            DataPair d = OutputSignals.instance;
            // Speed is read at slot 80 through SensorSpec, with its unit text written inline in
            // both languages and the given factor.
            AbstractQuery spec = new SensorSpec(80, new LocalizedText("km/h", "км/ч"), 0.007812619211108568, 0.0);
            this.parameters.add(new AnswerRecord(d.second, new Description(d.first), spec, false));
        }
        // Low Tire Pressure Warning Light
        {
            var label = new LocalizedText("Low tire pressure warning light", "Low tire pressure warning light");
            // The warning light is read at 90 with the argument 7 and shown through the shared on,
            // off and blinking label pair.
            AbstractQuery spec = new SwitchScaling(90, 7, StatusLabels.INSTANCE.onOffBlinkingPair);
            this.parameters.add(new AnswerRecord(label,
                    new Description(new LocalizedText("Low tire pressure warning light", "Low tire pressure warning light")),
                    spec, false));
        }
    }
}
