/*
 * The integrated starter-generator reached by UDS on CAN id 715; IntegratedStarterGenerator is the same unit on Suzuki CAN.
 */
package app.obd;

public final class StarterGenerator extends CanUdsProtocol {
    public static StarterGenerator INSTANCE;
    public static StarterGenerator instance;

    static {
        new StarterGenerator();
    }

    public StarterGenerator() {
        super(1813, "ISG", PowertrainGroup.instance, "Integrated starter-generator", "Интегрированный стартер-генератор");
        INSTANCE = this;
        instance = this;
    }
}
