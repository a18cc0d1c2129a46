package app.obd;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The units the data pages read their values in. ParamFactory files every unit here, so two pages
 * naming the same unit share one text, and the unit converters (temperature, speed, pressure) can
 * match a page's rows by their unit.
 */
public final class UnitDefs {
    public static UnitDefs INSTANCE;

    static {
        new UnitDefs();
    }

    /** Every unit created so far, by its English and Russian text. */
    public final ConcurrentHashMap<LocalizedText, LocalizedText> units = new ConcurrentHashMap<LocalizedText, LocalizedText>();
    public final LocalizedText celsius;
    public final LocalizedText percent;
    public final LocalizedText degrees;
    public final LocalizedText bar;
    public final LocalizedText gravity;

    public UnitDefs() {
        INSTANCE = this;
        this.celsius = ParamFactory.create(this, "\u00b0C", "\u00b0C");
        this.percent = ParamFactory.create(this, "%", "%");
        this.degrees = ParamFactory.create(this, "\u00b0", "\u00b0");
        this.bar = ParamFactory.create(this, "bar", "\u0431\u0430\u0440");
        this.gravity = ParamFactory.create(this, "g", "g");
    }

    public static LocalizedText celsius() {
        return INSTANCE.celsius;
    }

    public static LocalizedText percent() {
        return INSTANCE.percent;
    }

    public static LocalizedText degrees() {
        return INSTANCE.degrees;
    }

    public static LocalizedText bar() {
        return INSTANCE.bar;
    }

    public static LocalizedText gravity() {
        return INSTANCE.gravity;
    }

    /**
     * The text shown after a value in this unit: a space and the unit, or nothing for a value
     * without unit. Percent and degree signs follow the number directly.
     */
    public static LocalizedText convert(LocalizedText unit) {
        if (unit.english.isEmpty() || unit.equals(INSTANCE.percent) || unit.equals(INSTANCE.degrees)) {
            return unit;
        }
        return new LocalizedText(" " + unit.english, " " + unit.russian);
    }
}
