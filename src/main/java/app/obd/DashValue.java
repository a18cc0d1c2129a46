package app.obd;

/**
 * Cached result of an output control the module refused as unsupported; stored as code 2 in the
 * module cache file.
 */
public final class DashValue extends BaseCode {
    public static DashValue INSTANCE;

    static {
        new DashValue();
    }

    public DashValue() {
        INSTANCE = this;
    }

    @Override
    public final byte getCode() {
        return (byte) 2;
    }

    @Override
    public final String toString() {
        return "-";
    }
}
