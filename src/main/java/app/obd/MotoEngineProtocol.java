/*
 * Singleton KWP protocol entry for a motorcycle engine, with a numeric id, the engine type and a
 * bilingual description.
 */
package app.obd;

public final class MotoEngineProtocol extends KwpProtocol {
    public static MotoEngineProtocol INSTANCE;
    
    public MotoEngineProtocol() {
        super(18, "Moto Engine", EngineType.instance, "Motorcycle engine", "Мотоциклетный двигатель");
        INSTANCE = this;
    }
    
    static {
        new MotoEngineProtocol();
    }
}
