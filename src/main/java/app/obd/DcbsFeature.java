/*
 * Defines the single DCBS/SCAM feature, a CanMessage with identifier 1911 under the body category,
 * carrying English and Russian descriptions and created once in the static initializer.
 */
package app.obd;

/**
 * Функция DCBS/SCAM (Dual camera brake support).
 */
public final class DcbsFeature extends CanMessage {
    public DcbsFeature() {
        super(1911, "DCBS/SCAM", BodyType.instance, "Dual camera brake support", "Система автоматического торможения (DCBS) с двойной камерой");
        instance = this;
    }

    public static DcbsFeature instance;

    static {
        new DcbsFeature();
    }
}
