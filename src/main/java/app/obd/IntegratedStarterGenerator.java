/*
 * Singleton CAN message description built from a fixed numeric id, the short name ISG, the
 * powertrain group and two labels. The static initializer constructs it, and the constructor
 * stores itself in INSTANCE after the super call.
 */
package app.obd;

public final class IntegratedStarterGenerator extends CanMessage {
    public static IntegratedStarterGenerator INSTANCE;

    static {
        new IntegratedStarterGenerator();
    }

    public IntegratedStarterGenerator() {
        super(1813, "ISG", PowertrainGroup.instance, "Integrated starter-generator",
                "\u0418\u043d\u0442\u0435\u0433\u0440\u0438\u0440\u043e\u0432\u0430\u043d\u043d\u044b\u0439 \u0441\u0442\u0430\u0440\u0442\u0435\u0440-\u0433\u0435\u043d\u0435\u0440\u0430\u0442\u043e\u0440");
        INSTANCE = this;
    }
}
