/*
 * Holds six fixed state labels, each with English and Russian text. They are built once when the
 * class loads and are read through instance. Every field is final, so the constructor is the only
 * place the texts are set.
 */
package app.obd;

public final class StateLabels {
    public static StateLabels instance;
    public final LocalizedText learn;
    public final LocalizedText lowBattery;
    public final LocalizedText off;
    public final LocalizedText remeasure;
    public final LocalizedText wake;
    public final LocalizedText normal;

    static {
        new StateLabels();
    }

    public StateLabels() {
        instance = this;
        learn = new LocalizedText("Learn", "Обучение");
        lowBattery = new LocalizedText("Low Battery", "Низкое напряжение");
        off = new LocalizedText("Off", "Отключено");
        remeasure = new LocalizedText("Remeas", "Возвращение");
        wake = new LocalizedText("Wake", "Пробуждение");
        normal = new LocalizedText("Normal", "Нормально");
    }
}
