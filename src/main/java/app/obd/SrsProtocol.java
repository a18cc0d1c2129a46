/*
 * Builds the single KwpProtocol instance with the number 88, the name SRS-H, the body type and two
 * descriptions.
 */
package app.obd;

public final class SrsProtocol extends KwpProtocol {
    public static SrsProtocol instance;

    static {
        new SrsProtocol();
    }

    public SrsProtocol() {
        super(88, "SRS-H", BodyType.INSTANCE, "Supplemental restraint system", "Пассивная безопасность");
        instance = this;
    }
}
