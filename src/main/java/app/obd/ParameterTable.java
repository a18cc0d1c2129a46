/*
 * Singleton table of readable parameters, filled once by its constructor. Every entry is an
 * AnswerRecord that pairs a title, a described title and a reader bound to a position in the
 * response bytes, with false as its last argument. Voltages, currents and SOC use ScaledByteReader
 * with a unit, scale and offset, and temperature uses OffsetScaling. Relay, permission and request
 * flags use SwitchScaling with a label pair, and the last two entries use two-byte SensorSpec
 * readers. Entries are added to items in the order written.
 */
package app.obd;

public final class ParameterTable extends ProtocolGroup {
    public static ParameterTable instance;

    static {
        new ParameterTable();
    }

    public ParameterTable() {
        // ProtocolGroup receives 1, and instance is assigned before any entry is added.
        super(1);
        instance = this;

        // The first voltage unit comes from ParamFactory with UnitDefs, while the other voltage
        // entries build the V label directly. The scale 0.09374901960784313 times 255 is about
        // 23.906, and times 128 it is about 12.0.
        ScaledByteReader pbPlus = new ScaledByteReader(0, ParamFactory.create(UnitDefs.instance, "V", "В"),
                0.09374901960784313, 0.0);
        this.items.add(new AnswerRecord(new LocalizedText("Pb+ Voltage", "Pb+ Voltage"),
                new Description(new LocalizedText("Pb+ Voltage", "Pb+ Voltage")), pbPlus, false));

        ScaledByteReader igsPlus = new ScaledByteReader(1, new LocalizedText("V", "В"),
                0.09374901960784313, 0.0);
        this.items.add(new AnswerRecord(new LocalizedText("IGS+ Voltage", "IGS+ Voltage"),
                new Description(new LocalizedText("IGS+ Voltage", "IGS+ Voltage")), igsPlus, false));

        ScaledByteReader pbdc = new ScaledByteReader(2, new LocalizedText("V", "В"),
                0.09374901960784313, 0.0);
        this.items.add(new AnswerRecord(new LocalizedText("PBDC Voltage", "PBDC Voltage"),
                new Description(new LocalizedText("PBDC Voltage", "PBDC Voltage")), pbdc, false));

        ScaledByteReader bpin = new ScaledByteReader(3, new LocalizedText("V", "В"),
                0.09374901960784313, 0.0);
        this.items.add(new AnswerRecord(new LocalizedText("BPIN Voltage", "BPIN Voltage"),
                new Description(new LocalizedText("BPIN Voltage", "BPIN Voltage")), bpin, false));

        // Relay status flags share byte positions. Position 4 carries two entries, with second
        // arguments 0 and 1, and position 5 carries four, with 0 to 3; all of them use
        // baselinePair labels.
        StatusLabels bits = StatusLabels.INSTANCE;
        SwitchScaling accRelay = new SwitchScaling(4, 0, bits.baselinePair);
        this.items.add(new AnswerRecord(new LocalizedText("ACC Relay Status", "ACC Relay Status"),
                new Description(new LocalizedText("ACC Relay Status", "ACC Relay Status")), accRelay, false));

        SwitchScaling ig1Relay = new SwitchScaling(4, 1, bits.baselinePair);
        this.items.add(new AnswerRecord(new LocalizedText("IG1 Relay Status", "IG1 Relay Status"),
                new Description(new LocalizedText("IG1 Relay Status", "IG1 Relay Status")), ig1Relay, false));

        SwitchScaling relay2p = new SwitchScaling(5, 0, bits.baselinePair);
        this.items.add(new AnswerRecord(new LocalizedText("Relay 2P Status", "Relay 2P Status"),
                new Description(new LocalizedText("Relay 2P Status", "Relay 2P Status")), relay2p, false));

        SwitchScaling relay3p = new SwitchScaling(5, 1, bits.baselinePair);
        this.items.add(new AnswerRecord(new LocalizedText("Relay 3P Status", "Relay 3P Status"),
                new Description(new LocalizedText("Relay 3P Status", "Relay 3P Status")), relay3p, false));

        SwitchScaling relay2s = new SwitchScaling(5, 2, bits.baselinePair);
        this.items.add(new AnswerRecord(new LocalizedText("Relay 2S Status", "Relay 2S Status"),
                new Description(new LocalizedText("Relay 2S Status", "Relay 2S Status")), relay2s, false));

        SwitchScaling relay3s = new SwitchScaling(5, 3, bits.baselinePair);
        this.items.add(new AnswerRecord(new LocalizedText("Relay 3S Status", "Relay 3S Status"),
                new Description(new LocalizedText("Relay 3S Status", "Relay 3S Status")), relay3s, false));

        // Current readers use three scale and offset pairs: 1.5 with -190.0 for positions 6 and 8,
        // 1.4980392156862745 with -134.0 for 7, and 0.75 with -100.0 for 9 and 10. Taken as raw *
        // scale + offset, bytes 0 to 255 span -190 to 192.5, -134 to 248.0 and -100 to 91.25
        // respectively.
        ScaledByteReader liIonCurrent = new ScaledByteReader(6, new LocalizedText("A", "\u0410"),
                1.5, -190.0);
        this.items.add(new AnswerRecord(new LocalizedText("Li-Ion Battery Current", "Li-Ion Battery Current"),
                new Description(new LocalizedText("Li-Ion Battery Current", "Li-Ion Battery Current")),
                liIonCurrent, false));

        ScaledByteReader current2p = new ScaledByteReader(7, new LocalizedText("A", "\u0410"),
                1.4980392156862745, -134.0);
        this.items.add(new AnswerRecord(new LocalizedText("Relay 2P Current", "Relay 2P Current"),
                new Description(new LocalizedText("Relay 2P Current", "Relay 2P Current")), current2p, false));

        ScaledByteReader current3p = new ScaledByteReader(8, new LocalizedText("A", "\u0410"),
                1.5, -190.0);
        this.items.add(new AnswerRecord(new LocalizedText("Relay 3P Current", "Relay 3P Current"),
                new Description(new LocalizedText("Relay 3P Current", "Relay 3P Current")), current3p, false));

        ScaledByteReader current2s = new ScaledByteReader(9, new LocalizedText("A", "\u0410"),
                0.75, -100.0);
        this.items.add(new AnswerRecord(new LocalizedText("Relay 2S Current", "Relay 2S Current"),
                new Description(new LocalizedText("Relay 2S Current", "Relay 2S Current")), current2s, false));

        ScaledByteReader current3s = new ScaledByteReader(10, new LocalizedText("A", "\u0410"),
                0.75, -100.0);
        this.items.add(new AnswerRecord(new LocalizedText("Relay 3S Current", "Relay 3S Current"),
                new Description(new LocalizedText("Relay 3S Current", "Relay 3S Current")), current3s, false));

        // Positions jump from 10 to 23, and this voltage reuses the scale of the first four
        // voltage entries.
        ScaledByteReader liIonVoltage = new ScaledByteReader(23, new LocalizedText("V", "В"),
                0.09374901960784313, 0.0);
        this.items.add(new AnswerRecord(new LocalizedText("Li-Ion Battery Voltage", "Li-Ion Battery Voltage"),
                new Description(new LocalizedText("Li-Ion Battery Voltage", "Li-Ion Battery Voltage")),
                liIonVoltage, false));

        // At 0.5 per step, SOC covers 0 to 127.5 over a full byte. Temperature passes 1 and -40 to
        // OffsetScaling with a Celsius unit.
        ScaledByteReader liIonSoc = new ScaledByteReader(24, UnitDefs.percent(), 0.5, 0.0);
        this.items.add(new AnswerRecord(new LocalizedText("Li-Ion Battery SOC", "Li-Ion Battery SOC"),
                new Description(new LocalizedText("Li-Ion Battery SOC", "Li-Ion Battery SOC")),
                liIonSoc, false));

        OffsetScaling liIonTemp = new OffsetScaling(25, UnitDefs.celsius(), 1, -40);
        this.items.add(new AnswerRecord(new LocalizedText("Li-Ion Battery Temperature", "Li-Ion Battery Temperature"),
                new Description(new LocalizedText("Li-Ion Battery Temperature", "Li-Ion Battery Temperature")),
                liIonTemp, false));

        // Flags at position 31 use trueFalsePair labels, with second arguments 0, 2 and 4.
        SwitchScaling aStopPermission = new SwitchScaling(31, 0, bits.trueFalsePair);
        this.items.add(new AnswerRecord(new LocalizedText("A-Stop Permission", "A-Stop Permission"),
                new Description(new LocalizedText("A-Stop Permission", "A-Stop Permission")),
                aStopPermission, false));

        SwitchScaling liIonCharge = new SwitchScaling(31, 2, bits.trueFalsePair);
        this.items.add(new AnswerRecord(
                new LocalizedText("Li-Ion Battery Charge Request", "Li-Ion Battery Charge Request"),
                new Description(new LocalizedText("Li-Ion Battery Charge Request", "Li-Ion Battery Charge Request")),
                liIonCharge, false));

        SwitchScaling motorAssist = new SwitchScaling(31, 4, bits.trueFalsePair);
        this.items.add(new AnswerRecord(new LocalizedText("Motor Assist Permission", "Motor Assist Permission"),
                new Description(new LocalizedText("Motor Assist Permission", "Motor Assist Permission")),
                motorAssist, false));

        // Relay request flags at position 35 take second arguments 2 to 5 and use baselinePair
        // labels again.
        SwitchScaling relayRequest2p = new SwitchScaling(35, 2, bits.baselinePair);
        this.items.add(new AnswerRecord(new LocalizedText("Relay 2P Request", "Relay 2P Request"),
                new Description(new LocalizedText("Relay 2P Request", "Relay 2P Request")), relayRequest2p, false));

        SwitchScaling relayRequest3p = new SwitchScaling(35, 3, bits.baselinePair);
        this.items.add(new AnswerRecord(new LocalizedText("Relay 3P Request", "Relay 3P Request"),
                new Description(new LocalizedText("Relay 3P Request", "Relay 3P Request")), relayRequest3p, false));

        SwitchScaling relayRequest2s = new SwitchScaling(35, 4, bits.baselinePair);
        this.items.add(new AnswerRecord(new LocalizedText("Relay 2S Request", "Relay 2S Request"),
                new Description(new LocalizedText("Relay 2S Request", "Relay 2S Request")), relayRequest2s, false));

        SwitchScaling relayRequest3s = new SwitchScaling(35, 5, bits.baselinePair);
        this.items.add(new AnswerRecord(new LocalizedText("Relay 3S Request", "Relay 3S Request"),
                new Description(new LocalizedText("Relay 3S Request", "Relay 3S Request")), relayRequest3s, false));

        // The last three entries take their titles from DataPair singletons: second becomes the
        // title, and first is wrapped as the description.
        DataPair batteryVoltage = BatteryVoltage.instance;
        ScaledByteReader batteryVoltageReader = new ScaledByteReader(36, new LocalizedText("V", "В"),
                0.09374901960784313, 0.0);
        this.items.add(new AnswerRecord(batteryVoltage.second, new Description(batteryVoltage.first),
                batteryVoltageReader, false));

        DataPair engineRpm = EngineRpm.INSTANCE;
        // SensorSpec's TwoByteReader reads a high and a low byte, so this entry spans positions 37
        // and 38. For example, 0x0B and 0x B8 form 3000, and 3000 * 0.25 + 0 gives 750 rpm.
        SensorSpec engineRpmReader = new SensorSpec(37, new LocalizedText("rpm", "об/мин"),
                0.25, 0.0);
        this.items.add(new AnswerRecord(engineRpm.second, new Description(engineRpm.first),
                engineRpmReader, false));

        DataPair outputSignals = OutputSignals.instance;
        // This reader spans positions 39 and 40. At 0.0078125 (1/128) per step, raw 12800 gives
        // 100 km/h.
        SensorSpec outputSignalsReader = new SensorSpec(39, new LocalizedText("km/h", "км/ч"),
                0.0078125, 0.0);
        this.items.add(new AnswerRecord(outputSignals.second, new Description(outputSignals.first),
                outputSignalsReader, false));
    }
}
