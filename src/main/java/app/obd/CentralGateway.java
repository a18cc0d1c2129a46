/*
 * Singleton protocol entry created at class load, passing code 1873, tag CGW and two localized
 * names to CanUdsProtocol.
 */
package app.obd;

public final class CentralGateway extends CanUdsProtocol {
    public static CentralGateway INSTANCE;

    public CentralGateway() {
        super(1873, "CGW", BodyType.instance, "Central gateway", "Центральный шлюз");

        INSTANCE = this;
    }

    static {
        new CentralGateway();
    }
}
