package app.obd;

/**
 * Mode 01 PID 01 byte A: bit 7 is the MIL lamp, shown On or Off by BulletedRecord's default.
 */
public final class MilStateReader extends BulletedRecord {

    public MilStateReader() {
        super(7, CommonLabels.INSTANCE.EMPTY);
    }
}
