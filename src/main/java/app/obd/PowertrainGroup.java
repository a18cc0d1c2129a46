/*
 * Singleton localized label for the powertrain group with two texts; the static block creates it,
 * and the constructor stores it in both INSTANCE and instance.
 */
package app.obd;

public final class PowertrainGroup extends LocalizedItem {

    public static PowertrainGroup INSTANCE;
    public static PowertrainGroup instance;

    static {
        new PowertrainGroup();
    }

    public PowertrainGroup() {
        // Call the superclass constructor for LocalizedItem
        super("Powertrain",
                "\u0421\u0438\u043b\u043e\u0432\u0430\u044f \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0430");
        INSTANCE = this;
        instance = this;
    }
}
