/*
 * Holds one CanUdsProtocol entry built from 2016, EngineType.instance and English and Russian
 * names. The static block creates it, and the constructor stores it in instance.
 */
package app.obd;

public final class EngineType2 extends CanUdsProtocol {
    public static EngineType2 instance;

    static {
        new EngineType2();
    }

    public EngineType2() {
        super(2016, "Engine", EngineType.instance, "Engine", "Двигатель");
        instance = this;
    }
}
