/*
 * Singleton localized label for the vehicle body, in English and Russian.
 */
package app.obd;

public final class BodyType extends LocalizedItem {
    public static BodyType instance;
    public static BodyType INSTANCE;

    static {
        new BodyType();
    }

    public BodyType() {
        super("Body", "Кузов");
        instance = this;
        INSTANCE = this;
    }
}
