/*
 * The ABS/ESP module at K-line address 29 reached by 5-baud init; AbsEspSystem is the same module by fast init.
 */
package app.obd;

public final class AbsEspSystem3 extends KLine5BaudProtocol2 {
    public static AbsEspSystem3 instance;
    public static AbsEspSystem3 INSTANCE;

    static {
        new AbsEspSystem3();
    }

    public AbsEspSystem3() {
        super(41, "ABS/ESP", ChassisCategory.instance, "Anti-lock braking system/ESP", "Антиблокировочная система/Система стабилизации");
        instance = this;
        INSTANCE = this;
    }
}
