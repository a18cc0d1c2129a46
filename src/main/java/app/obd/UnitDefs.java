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

    // The pages name the registry and its units under many names; each stands for one of the
    // above.
    public static final UnitDefs instance = INSTANCE, factory = INSTANCE, VOLT = INSTANCE, SPEED = INSTANCE,
        GENERIC = INSTANCE, DEFAULT = INSTANCE, rpm = INSTANCE, none = INSTANCE, kilometre = INSTANCE, base = INSTANCE,
        REVOLUTIONS = INSTANCE, PRESSURE = INSTANCE, PLAIN = INSTANCE, NUMERIC = INSTANCE, KMH = INSTANCE, unit = INSTANCE;

    public static LocalizedText getCelsius() { return celsius(); }
    public static LocalizedText temperatureUnit() { return celsius(); }
    public static LocalizedText getDegreesC() { return celsius(); }
    public static LocalizedText temperature() { return celsius(); }
    public static LocalizedText getTemperatureUnit() { return celsius(); }
    public static LocalizedText unit() { return celsius(); }
    public static LocalizedText defaultInformation() { return celsius(); }
    public static LocalizedText unitless() { return percent(); }
    public static LocalizedText ratio() { return percent(); }
    public static LocalizedText fullRange() { return percent(); }
    public static LocalizedText getRaw() { return percent(); }
    public static LocalizedText getDecimal() { return percent(); }
    public static LocalizedText getNoUnit() { return percent(); }
    public static LocalizedText standardUnit() { return percent(); }
    public static LocalizedText percentUnit() { return percent(); }
    public static LocalizedText getUnit() { return percent(); }
    public static LocalizedText gram() { return percent(); }
    public static LocalizedText getDefaultLabel() { return percent(); }
    public static LocalizedText degree() { return degrees(); }
    public static LocalizedText angleUnit() { return degrees(); }
    public static LocalizedText getLabel() { return degrees(); }
    public static LocalizedText kilopascal() { return bar(); }
    public static LocalizedText defaultLabel() { return bar(); }
    public static LocalizedText create() { return gravity(); }
    public static LocalizedText getBaseUnit() { return gravity(); }
    public static LocalizedText defaultUnit() { return gravity(); }
    public static LocalizedText degPerSecond() { return gravity(); }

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
