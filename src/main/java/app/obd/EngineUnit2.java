/*
 * Creates the one EngineUnit2 at class load, passing CanMessage 2016, the engine names and the
 * EngineType group.
 */
package app.obd;

public final class EngineUnit2 extends CanMessage {
    public static EngineUnit2 INSTANCE;

    static {
        new EngineUnit2();
    }

    public EngineUnit2() {
        super(2016, "Engine", EngineType.instance, "Engine", "Двигатель");
        INSTANCE = this;
    }
}
