/*
 * Defines the ABS/ESP control case, built once by the static initializer and published in INSTANCE
 * for shared use.
 */
package app.obd;

public final class AbsEspControlCase extends CanUdsProtocol {

    public static AbsEspControlCase INSTANCE;

    public AbsEspControlCase() {
        super(1904, "ABS/ESP", ChassisCategory.INSTANCE, "Anti-lock braking system/ESP", "Anti-lock braking system/ESP");
        AbsEspControlCase absEspControlCase = this;
        // INSTANCE always refers to the most recently constructed object; the static block creates
        // the first one.
        INSTANCE = absEspControlCase;
    }

    static {
        new AbsEspControlCase();
    }
}
