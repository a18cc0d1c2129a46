/*
 * Declares the ABS/ESP control unit as a KwpProtocol singleton with English and Russian
 * descriptions, built when the class loads.
 */
package app.obd;

public final class AbsEspSystem extends KwpProtocol {
    public static AbsEspSystem INSTANCE;

    public AbsEspSystem() {
        super(41, "ABS/ESP", ChassisCategory.instance, "Anti-lock braking system/ESP", "Антиблокировочная система/Система стабилизации");
        INSTANCE = this;
    }

    static {
        new AbsEspSystem();
    }
}
