/*
 * Defines the ABS/ESP entry as a CanMessage with the number 609, the chassis category, and English
 * and second-language descriptions; constructing it stores it in the static instance.
 */
package app.obd;

public final class AbsEspItem extends CanMessage {
    public static AbsEspItem instance;

    static {
        // Loading the class runs this once, so instance is set before other code reads it; any
        // later construction overwrites instance.
        new AbsEspItem();
    }

    public AbsEspItem() {
        super(609, "ABS/ESP", ChassisCategory.instance, "Anti-lock braking system/ESP", "\u0410\u043d\u0442\u0438\u0431\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u043e\u0447\u043d\u0430\u044f \u0441\u0438\u0441\u0442\u0435\u043c\u0430/\u0421\u0438\u0441\u0442\u0435\u043c\u0430 \u0441\u0442\u0430\u0431\u0438\u043b\u0438\u0437\u0430\u0446\u0438\u0438");
        instance = this;
    }
}
