/*
 * Holds two-state label pairs, each made of LocalizedText values. The static initializer creates
 * the single instance, whose constructor stores itself in INSTANCE before filling any field.
 * Several pairs exist in both orders, such as open and closed, high and low, and true and false.
 * The complied, yes/no and complete pairs carry the English text in both language slots.
 */
package app.obd;

public final class StatusLabels {

    public final Pair2 baselinePair;
    /** The on/off pair under the name some pages use. */
    public final Pair2 DEFAULT_LABELS;
    /**
     * Holds OFF first and ON second, the reverse of baselinePair.
     */
    public final Pair2 alternatePair;
    public final Pair2 onOffBlinkingPair;
    public final Pair2 openClosedPair;
    public final Pair2 closedOpenPair;
    public final Pair2 activePassivePair;
    public final Pair2 activeDisabledPair;
    public final Pair2 activeInactivePair;
    public final Pair2 highLowPair;
    public final Pair2 lowHighPair;
    public final Pair2 trueFalsePair;
    public final Pair2 falseTruePair;
    public final Pair2 compliedPair;
    public final Pair2 yesNoPair;
    public final Pair2 completePair;

    public StatusLabels() {
        INSTANCE = this;
        StatusFactory statusFac = StatusFactory.instance;
        CoreConfig config = CoreConfig.instance;
        CommonLabels labels = CommonLabels.INSTANCE;

        LocalizedText on = labels.ON;
        // Throws NullPointerException and stops class initialization when CoreConfig.instance is
        // null.
        config.getClass();
        LocalizedText off = labels.OFF;
        baselinePair = new Pair2(on, off);
        // Both fields refer to the same Pair2 object, built from the shared CommonLabels ON and
        // OFF texts.
        DEFAULT_LABELS = baselinePair;

        alternatePair = new Pair2(off, labels.ON);

        LocalizedText onOffBlinking = new LocalizedText("On / Blinking", "Вкл / Мигает");
        // Reuses the shared OFF text as the second element.
        onOffBlinkingPair = new Pair2(onOffBlinking, off);

        LocalizedText open = new LocalizedText("Open", "Открыто");
        LocalizedText closed = new LocalizedText("Closed", "Закрыто");
        openClosedPair = new Pair2(open, closed);

        // Builds new LocalizedText objects rather than reusing open and closed, so the two pairs
        // share no text instances.
        closedOpenPair = new Pair2(
                new LocalizedText("Closed", "Закрыто"),
                new LocalizedText("Open", "Открыто")
        );

        activePassivePair = new Pair2(
                new LocalizedText("Active", "Активно"),
                new LocalizedText("Passive", "Пассивно")
        );

        LocalizedText activeForDisabled = new LocalizedText("Active", "Активно");
        LocalizedText disabled = new LocalizedText("Disabled", "Отключено");
        activeDisabledPair = new Pair2(
                activeForDisabled,
                disabled
        );

        LocalizedText activeForInactive = new LocalizedText("Active", "Активно");
        LocalizedText inactive = new LocalizedText("Inactive", "Неактивно");
        activeInactivePair = new Pair2(
                activeForInactive,
                inactive
        );

        LocalizedText high = new LocalizedText("High", "Высокий уровень");
        LocalizedText low = new LocalizedText("Low", "Низкий уровень");
        highLowPair = new Pair2(high, low);

        // Reverses highLowPair with new text objects of the same wording.
        lowHighPair = new Pair2(
                new LocalizedText("Low", "Низкий уровень"),
                new LocalizedText("High", "Высокий уровень")
        );

        trueFalsePair = new Pair2(
                new LocalizedText("True", "Истина"),
                new LocalizedText("False", "Ложь")
        );

        falseTruePair = new Pair2(
                new LocalizedText("False", "Ложь"),
                new LocalizedText("True", "Истина")
        );

        // Unlike the pairs above, the second language slot repeats the English text.
        LocalizedText complied = new LocalizedText("Complied with", "Complied with");
        LocalizedText notComplied = new LocalizedText("Not complied with", "Not complied with");
        compliedPair = new Pair2(complied, notComplied);

        LocalizedText yes = new LocalizedText("Yes", "Yes");
        LocalizedText no = new LocalizedText("No", "No");
        yesNoPair = new Pair2(yes, no);

        LocalizedText complete = new LocalizedText("Complete", "Complete");
        LocalizedText incomplete = new LocalizedText("Incomplete", "Incomplete");
        completePair = new Pair2(complete, incomplete);
    }

    public static StatusLabels INSTANCE;

    static {
        new StatusLabels();
    }

}
