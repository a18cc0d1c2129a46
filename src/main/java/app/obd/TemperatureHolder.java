package app.obd;

/**
 * The temperature unit the user chose; data pages read temperatures in Celsius and show them
 * through this converter.
 */
public final class TemperatureHolder {
    public static TemperatureHolder instance;
    /** volatile so that a choice made on the event thread is seen by the polling thread. */
    public volatile Converter3 state;

    static {
        new TemperatureHolder();
    }

    public TemperatureHolder() {
        instance = this;
        this.state = UnitValue.INSTANCE;
    }
}
