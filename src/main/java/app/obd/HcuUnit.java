/*
 * Creates the one HcuUnit at class load, passing CanMessage 2021, the HCU names and the
 * PowertrainGroup group.
 */
package app.obd;

public final class HcuUnit extends CanMessage {
    public static HcuUnit INSTANCE;

    static {
        new HcuUnit();
    }

    public HcuUnit() {
        super(2021, "HCU", PowertrainGroup.instance, "HEV/ISG control", "HEV/ISG control");
        INSTANCE = this;
    }
}
