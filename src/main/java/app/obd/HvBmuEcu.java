/*
 * Singleton CanUdsProtocol descriptor in the body group, built once by the static block and
 * published through INSTANCE.
 */
package app.obd;

public final class HvBmuEcu extends CanUdsProtocol {
    public static HvBmuEcu INSTANCE;

    static {
        new HvBmuEcu();
    }

    public HvBmuEcu() {
        super(1814, "HV BMU", BodyType.instance, "High-voltage battery management unit", "High-voltage battery management unit");
        INSTANCE = this;
    }
}
