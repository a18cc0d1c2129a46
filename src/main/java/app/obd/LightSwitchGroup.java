/*
 * Describes a group of ten readable parameters, one battery voltage and nine lighting switches, as
 * ParameterEntry objects appended in display order to the entries list inherited from
 * ProtocolGroup. The group exists once: the static block builds it and the constructor publishes
 * it through INSTANCE. Each entry pairs a localized label and description with a scaling object
 * that carries the number the value is read from, and every entry passes false as its last
 * argument.
 */
package app.obd;

public final class LightSwitchGroup extends ProtocolGroup {
    public static LightSwitchGroup INSTANCE;

    static {
        new LightSwitchGroup();
    }

    public LightSwitchGroup() {
        super(8);
        // INSTANCE is assigned before any entry is added, so it already points at this object
        // while the list is still being filled.
        INSTANCE = this;
        DataPair batteryVoltageParam = BatteryVoltage.instance;
        // Factor 0.1 on number 0; read as factor times raw, a raw 125 shows as 12.5 V.
        ScaledByteReader batteryScaled = new ScaledByteReader(0, ParamFactory.create(UnitDefs.INSTANCE, "V", "В"), 0.1d, 0.0d);
        this.entries.add(new AnswerRecord(batteryVoltageParam.second, new Description(batteryVoltageParam.first), batteryScaled, false));
        StatusLabels bitsFormatter = StatusLabels.INSTANCE;
        // The tail light is the only switch on number 41; the other eight share number 42 and
        // differ only in the second argument, 0 through 7, and all use the same Bits.baselinePair
        // formatter.
        SwitchScaling tailLightScaled = new SwitchScaling(41, 0, bitsFormatter.baselinePair);
        CommonLabels labels = CommonLabels.INSTANCE;
        // Label and description repeat the same English text in both localized slots, unlike the
        // battery entry, which reuses the texts held by BatteryVoltage.
        this.entries.add(new ParameterEntry(new LocalizedText("Tail light switch", "Tail light switch"), new Description(new LocalizedText("Tail light switch", "Tail light switch")), tailLightScaled, false));
        SwitchScaling frontFogScaled = new SwitchScaling(42, 0, bitsFormatter.baselinePair);
        this.entries.add(new ParameterEntry(new LocalizedText("Front fog light switch", "Front fog light switch"), new Description(new LocalizedText("Front fog light switch", "Front fog light switch")), frontFogScaled, false));
        SwitchScaling turnSignalRScaled = new SwitchScaling(42, 1, bitsFormatter.baselinePair);
        this.entries.add(new ParameterEntry(new LocalizedText("Turn signal light R switch", "Turn signal light R switch"), new Description(new LocalizedText("Turn signal light R switch", "Turn signal light R switch")), turnSignalRScaled, false));
        SwitchScaling turnSignalLScaled = new SwitchScaling(42, 2, bitsFormatter.baselinePair);
        this.entries.add(new ParameterEntry(new LocalizedText("Turn signal light L switch", "Turn signal light L switch"), new Description(new LocalizedText("Turn signal light L switch", "Turn signal light L switch")), turnSignalLScaled, false));
        SwitchScaling passingScaled = new SwitchScaling(42, 3, bitsFormatter.baselinePair);
        this.entries.add(new ParameterEntry(new LocalizedText("Passing switch", "Passing switch"), new Description(new LocalizedText("Passing switch", "Passing switch")), passingScaled, false));
        SwitchScaling highBeamScaled = new SwitchScaling(42, 4, bitsFormatter.baselinePair);
        this.entries.add(new ParameterEntry(new LocalizedText("High beam switch", "High beam switch"), new Description(new LocalizedText("High beam switch", "High beam switch")), highBeamScaled, false));
        SwitchScaling rearFogScaled = new SwitchScaling(42, 5, bitsFormatter.baselinePair);
        this.entries.add(new ParameterEntry(new LocalizedText("Rear fog light switch", "Rear fog light switch"), new Description(new LocalizedText("Rear fog light switch", "Rear fog light switch")), rearFogScaled, false));
        SwitchScaling autoLightScaled = new SwitchScaling(42, 6, bitsFormatter.baselinePair);
        this.entries.add(new ParameterEntry(new LocalizedText("Auto light switch", "Auto light switch"), new Description(new LocalizedText("Auto light switch", "Auto light switch")), autoLightScaled, false));
        SwitchScaling headlightScaled = new SwitchScaling(42, 7, bitsFormatter.baselinePair);
        this.entries.add(new ParameterEntry(new LocalizedText("Headlight switch", "Headlight switch"), new Description(new LocalizedText("Headlight switch", "Headlight switch")), headlightScaled, false));
    }
}
