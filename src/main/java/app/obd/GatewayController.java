package app.obd;

/* ============================================================================
 * File: pc/GatewayController.java
 * Purpose: Контроллер шлюза (GW).
 * ============================================================================ */
public final class GatewayController extends CanUdsProtocol {

    public static GatewayController instance;

    static {
        // Created once at class initialization; the constructor publishes itself as instance.
        new GatewayController();
    }

    public GatewayController() {
        // 0x750 and "GW" go to CanUdsProtocol, with the same English text in both description
        // slots.
        super(0x750, "GW", BodyType.instance, "Gateway controller", "Gateway controller");
        instance = this;
    }
}
