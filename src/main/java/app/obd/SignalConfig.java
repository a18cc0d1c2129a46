/*
 * Declares a singleton gateway-module definition built on CentralGateway.INSTANCE and sets out the
 * parameters it exposes, in the order they are added. The first is battery voltage, read by a
 * scaled byte reader at offset 0 with factor 0.1 and offset 0.0. The second is an IG1 signal
 * decoded through a SwitchScaling.
 */
package app.obd;

public final class SignalConfig extends AbstractLocal {
    public static SignalConfig instance;

    public SignalConfig() {
        super(CentralGateway.INSTANCE, "33580-86R0", "33580-79R0", 4096);
        // The constructor stores itself as the instance, so any later construction replaces the
        // one made at class load.
        instance = this;
        DataPair pair = BatteryVoltage.instance;
        ScaledByteReader scaledByteReader = new ScaledByteReader(0, ParamFactory.create(UnitDefs.INSTANCE, "V", "\u0412"), 0.1d, 0.0d);
        this.parameters.append(new AnswerRecord(pair.second, new Description(pair.first), scaledByteReader, false));
        BitSwitchHelper outputs = BitSwitchHelper.instance;
        outputs.getClass();
        SwitchScaling switchScaling = new SwitchScaling(10, 7, StatusLabels.INSTANCE.baselinePair);
        RecordList objectArrayBuffer = this.parameters;
        CommonLabels commonLabels = CommonLabels.INSTANCE;
        objectArrayBuffer.append(new AnswerRecord(new LocalizedText("IG1 signal", "IG1 signal"), new Description(new LocalizedText("IG1 signal", "IG1 signal")), switchScaling, false));
    }

    static {
        // Class loading builds the only instance the shown code creates.
        new SignalConfig();
    }
}
