/*
 * Singleton of bilingual column labels, each LocalizedText pairing an English and a Russian text.
 * The static block builds the instance and the constructor publishes it, so instance is set once
 * the class is initialised.
 */
package app.obd;

public final class Labels {
    public static Labels instance;
    public final LocalizedText code = new LocalizedText("Code", "Код");
    public final LocalizedText description = new LocalizedText("Description", "Описание");
    public final LocalizedText subtype = new LocalizedText("Subtype", "Подтип");
    public final LocalizedText kind = new LocalizedText("Kind", "Вид");
    public final LocalizedText miLamp = new LocalizedText("MI Lamp", "Индикатор");
    public final LocalizedText renCode = new LocalizedText("Ren.Code", "Код Рено");
    public final LocalizedText state = new LocalizedText("State", "Состояние");
    public final LocalizedText symptoms = new LocalizedText("Symptoms", "Симптомы");
    public final LocalizedText test = new LocalizedText("Test", "Тест");
    public final LocalizedText text = new LocalizedText("Text", "Текст");
    public final LocalizedText type = new LocalizedText("Type", "Тип");

    static {
        new Labels();
    }

    /**
     * Any later construction replaces instance with the new object.
     */
    public Labels() {
        instance = this;
    }
}
