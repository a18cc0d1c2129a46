/*
 * CanUdsProtocol entry for the blind spot monitor, under BodyType; the static initializer creates
 * one instance and the constructor records it in instance.
 */
package app.obd;

public final class BlindSpotMonitor extends CanUdsProtocol {

    public static BlindSpotMonitor instance;
    static {
        new BlindSpotMonitor();
    }
    public BlindSpotMonitor() {
        super(1914, "BSM", BodyType.instance, "Blind spot monitor", "Blind spot monitor");
        instance = this;
    }
}
