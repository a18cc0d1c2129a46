/*
 * Singleton parameter descriptor whose describe returns a fixed label reading Bluetooth in both
 * languages; the constructor stores the instance in INSTANCE when the static initializer runs.
 */
package app.obd;

public final class Bluetooth extends ParameterDescriptor2 {
    public static Bluetooth INSTANCE;
    public final LocalizedText label;

    static {
        new Bluetooth();
    }

    public Bluetooth() {
        INSTANCE = this;
        label = new LocalizedText("Bluetooth", "Bluetooth");
    }

    @Override
    public final LocalizedText describe() {
        return label;
    }
}
