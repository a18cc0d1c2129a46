/*
 * Singleton CAN message descriptor in the body group, with an English name and a second name given
 * as Unicode escapes. The static block builds it once, and the constructor publishes it through
 * INSTANCE.
 */
package app.obd;

public final class LightingSwitchEcu extends CanMessage {
    public static LightingSwitchEcu INSTANCE;

    static {
        new LightingSwitchEcu();
    }

    public LightingSwitchEcu() {
        super(1946, "CSW", BodyType.instance, "Lighting and turn signal switch",
                "\u041f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0430\u0442\u0435\u043b\u044c \u0441\u0432\u0435\u0442\u0430 \u0438 \u0441\u0438\u0433\u043d\u0430\u043b\u043e\u0432 \u043f\u043e\u0432\u043e\u0440\u043e\u0442\u0430");
        INSTANCE = this;
    }
}
