/*
 * Singleton CAN message descriptor in the body group. The static block builds it once, and its
 * constructor stores itself in INSTANCE after the super call.
 */
package app.obd;

public final class EngineAutoStopEcu extends CanMessage {
    public static EngineAutoStopEcu INSTANCE;

    static {
        new EngineAutoStopEcu();
    }

    public EngineAutoStopEcu() {
        super(631, "ICM", BodyType.instance, "Engine auto stop/start system",
                "\u0421\u0438\u0441\u0442\u0435\u043c\u0430 \u0430\u0432\u0442\u043e\u0441\u0442\u043e\u043f");
        INSTANCE = this;
    }
}
