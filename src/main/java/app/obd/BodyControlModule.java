/*
 * Registers the body electrical control module as a CAN message from 625, short name BCM and
 * two-language names; INSTANCE holds it.
 */
package app.obd;

public final class BodyControlModule extends CanMessage {
    public static BodyControlModule INSTANCE;

    static {
        new BodyControlModule();
    }

    public BodyControlModule() {
        super(625, "BCM", BodyType.instance, "Body electrical control module", "Кузовная электроника");
        INSTANCE = this;
    }
}
