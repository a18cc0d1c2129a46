/*
 * Holds six state labels as one shared instance, each x11 pairing an English text with a second
 * text in Unicode escapes. The static block creates it, so INSTANCE is ready once the class loads.
 */
package pc;

public final class StateConstants {
    public static StateConstants INSTANCE;

    public final x11 learn;

    public final x11 lowBattery;

    public final x11 off;

    public final x11 remeas;

    public final x11 wake;

    public final x11 normal;

    static {
        new StateConstants();
    }

    public StateConstants() {
        INSTANCE = this;
        learn = new x11("Learn", "\u041e\u0431\u0443\u0447\u0435\u043d\u0438\u0435");
        lowBattery = new x11("Low Battery", "\u041d\u0438\u0437\u043a\u043e\u0435 \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435");
        off = new x11("Off", "\u041e\u0442\u043a\u043b\u044e\u0447\u0435\u043d\u043e");
        remeas = new x11("Remeas", "\u0412\u043e\u0437\u0432\u0440\u0430\u0449\u0435\u043d\u0438\u0435");
        wake = new x11("Wake", "\u041f\u0440\u043e\u0431\u0443\u0436\u0434\u0435\u043d\u0438\u0435");
        normal = new x11("Normal", "\u041d\u043e\u0440\u043c\u0430\u043b\u044c\u043d\u043e");
    }
}
