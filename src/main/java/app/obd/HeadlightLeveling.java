/*
 * Singleton CAN message with id 0x276, code ALC and BodyType, named in English and Russian.
 */
package app.obd;

public final class HeadlightLeveling extends CanMessage {
    public static HeadlightLeveling instance;

    static {
        new HeadlightLeveling();
    }

    public HeadlightLeveling() {
        super(0x276, "ALC", BodyType.instance,
                "Headlight auto leveling", "Автовыравнивание фар");
        instance = this;
    }
}
