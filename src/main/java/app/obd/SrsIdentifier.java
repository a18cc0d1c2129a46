/*
 * Defines the singleton SRS protocol entry with code 89, BodyType, and English and Russian
 * descriptions; it is created when the class loads.
 */
package app.obd;

public final class SrsIdentifier extends KLine5BaudProtocol2 {
    public static SrsIdentifier instance;
    public SrsIdentifier() {
        super(89, "SRS", BodyType.instance, "Supplemental restraint system", "Пассивная безопасность");
        instance = this;
    }
    static {
        new SrsIdentifier();
    }
}
