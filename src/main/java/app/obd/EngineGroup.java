/*
 * Singleton engine group at 0x7e0; the static block runs the constructor, which stores the new
 * object in INSTANCE itself.
 */
package app.obd;

public final class EngineGroup extends SensorSpec2 {
    public static EngineGroup INSTANCE;

    static {
        new EngineGroup();
    }

    public EngineGroup() {
        super(0x7e0, "Engine", EngineType.instance, "Engine", "Двигатель");

        EngineGroup.INSTANCE = this;
    }
}
