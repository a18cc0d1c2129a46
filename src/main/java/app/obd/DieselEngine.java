/*
 * The diesel-engine KwpProtocol singleton, built with 16, a label, EngineType.instance and English
 * and Russian descriptions.
 */
package app.obd;

public final class DieselEngine extends KwpProtocol {

    public static DieselEngine instance;

    static {
        new DieselEngine();
    }

    public DieselEngine() {
        super(16, "Diesel Engine", EngineType.instance, "Diesel engine", "Дизельный двигатель");
        instance = this;
    }

}
