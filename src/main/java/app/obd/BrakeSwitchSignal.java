/*
 * Singleton address holder under AbsEspSystem2 with a numeric address and one brake switch record.
 * The record uses a 0..1 switch scaling with the baseline label pair and a false flag.
 */
package app.obd;

public final class BrakeSwitchSignal extends BaseAddressHolder {
    public static BrakeSwitchSignal INSTANCE;
    
    public BrakeSwitchSignal() {
        super(AbsEspSystem2.INSTANCE, 0x56);
        INSTANCE = this;
        SwitchScaling state = new SwitchScaling(0, 1, StatusLabels.INSTANCE.baselinePair);
        RecordList entries = this.entries;
        entries.add(new AnswerRecord(new LocalizedText("Brake switch", "Brake switch"), new Description(new LocalizedText("Brake switch", "Brake switch")), state, false));
    }
    
    static {
        new BrakeSwitchSignal();
    }
}
