/*
 * Defines the single "Engine" category item with English and Russian labels, created once in the
 * static initializer and published through instance.
 */
package app.obd;

/**
 * Двигатель
 */
public final class EngineType extends LocalizedItem  {
    public EngineType() {
        super("Engine", "Двигатель");
        instance = this;
        INSTANCE = this;
    }

    public static EngineType instance;
    public static EngineType INSTANCE;

    static {
        new EngineType();
    }
}
