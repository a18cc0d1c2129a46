/*
 * Holds the bilingual labels for diagnostic parameters. Each one is a Pair2 that joins a short
 * English/Russian label with a longer English/Russian description. The fixed parameters are final
 * instance fields, built in the order they are declared whenever a catalog is constructed. The
 * wheel-speed and initiator-resistance fields are built by the public static factories further
 * down, which also serve callers that need numbered or bank-tagged variants. Constructing a
 * catalog points the static instance at the new object, so the shared reference ends up naming the
 * most recently built catalog.
 */
package app.obd;

public final class ParameterCatalog {

    /**
     * This field is public and not final. The class initializer creates the first catalog, and
     * every later construction replaces the value through the constructor.
     */
    public static ParameterCatalog instance = new ParameterCatalog();
    public static final ParameterCatalog INSTANCE = instance, catalog = instance, DEFAULT = instance, entries = instance;

    /**
     * The constructor body runs after every field initializer and initializer block in the class,
     * so the catalog is fully populated before it is published as instance.
     */
    public ParameterCatalog() { instance = this; }

    // ── Engine, transmission and chassis parameters ───────────────────────────

    {
        StatusFactory status = StatusFactory.instance;
    }

    /**
     * Unlike most fields here, the short label comes from LocalizedTextFactory with the shared
     * CoreConfig, the same route wheelSpeedSensor takes, while the description is a plain
     * LocalizedText.
     */
    public final Pair2 oilTemperature = new Pair2(
        LocalizedTextFactory.create("Oil", "Масло", CoreConfig.instance),
        new LocalizedText("Engine oil temperature", "Температура моторного масла")
    );

    public final Pair2 coolantTemperature = new Pair2(
        new LocalizedText("Engine", "Двигатель"),
        new LocalizedText("Engine coolant temperature", "Температура двигателя (антифриза)")
    );

    public final Pair2 intakeAirTemperature = new Pair2(
        new LocalizedText("Intake", "Впуск"),
        new LocalizedText("Intake air temperature", "Температура воздуха на впуске")
    );

    /**
     * Uses the same wording as intakeAirTemperature, with a B marker in both languages and in both
     * texts, so the two entries can be told apart.
     */
    public final Pair2 intakeAirTemperatureB = new Pair2(
        new LocalizedText("Intake-B", "Впуск-B"),
        new LocalizedText("Intake air temperature (B)", "Температура воздуха на впуске (B)")
    );

    // The climate pages' wording (ClimateControlGroup).
    public final Pair2 outsideAir = new Pair2(
        new LocalizedText("Outside", "Наружн."),
        new LocalizedText("Outside air temperature", "Температура наружного воздуха")
    );

    public final Pair2 barometricPressure = new Pair2(
        new LocalizedText("Bar.pressure", "Бар.давление"),
        new LocalizedText("Barometric pressure", "Барометрическое давление")
    );

    public final Pair2 throttlePosition = new Pair2(
        new LocalizedText("Throttle", "Заслонка"),
        new LocalizedText("Throttle position sensor", "Положение дроссельной заслонки")
    );

    public final Pair2 pedalPosition = new Pair2(
        new LocalizedText("Accelerator", "Педаль газа"),
        new LocalizedText("Acceleration pedal position", "Положение педали газа")
    );

    public final Pair2 airFlowRate = new Pair2(
        new LocalizedText("Air", "Воздух"),
        new LocalizedText("Air flow rate", "Расход воздуха")
    );

    public final Pair2 absolutePressure = new Pair2(
        new LocalizedText("Abs.pressure", "Абс.давление"),
        new LocalizedText("Intake manifold absolute pressure", "Абсолютное давление впуска")
    );

    public final Pair2 relativePressure = new Pair2(
        new LocalizedText("Rel.pressure", "Отн.давление"),
        new LocalizedText("Intake manifold relative pressure", "Относительное давление впуска")
    );

    public final Pair2 fuelTankLevel = new Pair2(
        new LocalizedText("Fuel tank", "Бак"),
        new LocalizedText("Fuel tank level", "Уровень топлива в баке")
    );

    public final Pair2 fuelInjectorTime = new Pair2(
        new LocalizedText("Injector", "Форсунка"),
        new LocalizedText("Fuel injector time", "Открытое состояние топливной форсунки")
    );

    public final Pair2 ignitionAdvance = new Pair2(
        new LocalizedText("Ign. advance", "Опережение заж"),
        new LocalizedText("Ignition timing advance (Cyl. 1)", "Угол опережения зажигания (1 цил)")
    );

    {
        CommonLabels labels = CommonLabels.INSTANCE;
    }

    public final Pair2 atFluidTemperature = new Pair2(
        new LocalizedText("AT", "AT"),
        new LocalizedText("AT fluid temperature", "Температура ATF")
    );

    /**
     * Mirrors atFluidTemperature for a second fluid temperature reading. The short label is the
     * same Latin text AT-2 in both languages.
     */
    public final Pair2 atFluidTemperatureTwo = new Pair2(
        new LocalizedText("AT-2", "AT-2"),
        new LocalizedText("AT fluid temperature-2", "Температура ATF-2")
    );

    {
        StatusFactory status = StatusFactory.instance;
        status.getClass();
    }

    /**
     * The English short label and description are both Gear; only the Russian description differs
     * from its short label.
     */
    public final Pair2 gear = new Pair2(
        new LocalizedText("Gear", "Передача"),
        new LocalizedText("Gear", "Используемая передача")
    );

    public final Pair2 selector = new Pair2(
        new LocalizedText("Selector", "Селектор"),
        new LocalizedText("Selector range", "Позиция селектора")
    );

    /**
     * Shares the short label pair TC / Блокировка with lockupSolenoidDuty, so only the description
     * tells the two entries apart.
     */
    public final Pair2 torqueConverterLockup = new Pair2(
        new LocalizedText("TC", "Блокировка"),
        new LocalizedText("TC\u0421 (Lockup)", "Блокировка гидротрансформатора")
    );

    public final Pair2 lockupSolenoidDuty = new Pair2(
        new LocalizedText("TC", "Блокировка"),
        new LocalizedText("TCC (Lockup) solenoid valve duty", "Степень блокировки гидротрансформатора")
    );

    public final Pair2 torqueConverterSlip = new Pair2(
        new LocalizedText("TC slip", "Проскальз.ГТ"),
        new LocalizedText("TC slip rpm", "Проскальзывание гидротрансформатора")
    );

    public final Pair2 shafts = new Pair2(
        new LocalizedText("Shafts", "Валы"),
        new LocalizedText("Input/Output shafts", "Входной и выходной валы")
    );

    /**
     * Short label and description are identical in both languages.
     */
    public final Pair2 solenoids = new Pair2(
        new LocalizedText("Solenoids", "Соленоиды"),
        new LocalizedText("Solenoids", "Соленоиды")
    );

    /**
     * Each wheel passes only its position code. wheelSpeedSensor builds the rest, so F-Right gets
     * the description F-Right wheel speed sensor.
     */
    public final Pair2 frontRightWheelSpeed = wheelSpeedSensor("F-Right", "П.Прав.");
    public final Pair2 frontLeftWheelSpeed  = wheelSpeedSensor("F-Left", "П.Лев.");
    public final Pair2 rearRightWheelSpeed  = wheelSpeedSensor("R-Right", "З.Прав.");
    public final Pair2 rearLeftWheelSpeed   = wheelSpeedSensor("R-Left", "З.Лев.");

    /**
     * The short label says Acceleration while the description names the sensor itself.
     */
    public final Pair2 gSensor = new Pair2(
        new LocalizedText("Acceleration", "Ускорение"),
        new LocalizedText("G-Sensor", "Датчик ускорения")
    );

    // ── Airbag / Pretensioner initiator resistance ────────────────────────────

    /** Sensor resistance for the driver-side airbag initiator. */
    public final Pair2 driverAirbag = initiatorResistance("Driver A/B", "Под.водителя");

    /**
     * The " 2" is part of the sensor name, so it also appears in the generated description: Driver
     * A/B 2 initiator circuit resistance.
     */
    public final Pair2 driverAirbagTwo = initiatorResistance("Driver A/B 2", "Под.водителя 2");

    /** Sensor resistance for the passenger-side airbag initiator. */
    public final Pair2 passengerAirbag = initiatorResistance("Passenger A/B", "Под.пассажира");

    /**
     * Second passenger initiator, numbered the same way as driverAirbagTwo.
     */
    public final Pair2 passengerAirbagTwo = initiatorResistance("Passenger A/B 2", "Под.пассажира 2");

    /** Sensor resistance for the driver-side pretensioner initiator. */
    public final Pair2 driverPretensioner = initiatorResistance("Driver P/T", "Рем.водителя");

    /** Sensor resistance for the passenger-side pretensioner initiator. */
    public final Pair2 passengerPretensioner = initiatorResistance("Passenger P/T", "Рем.пассажира");

    /** Sensor resistance for the rear-left pretensioner initiator. */
    public final Pair2 rearLeftPretensioner = initiatorResistance("Rear left P/T", "Рем.сзади слева");

    /** Sensor resistance for the rear-right pretensioner initiator. */
    public final Pair2 rearRightPretensioner = initiatorResistance("Rear right P/T", "Рем.сзади справа");

    /** Sensor resistance for the driver-side side-impact airbag initiator. */
    public final Pair2 driverSideAirbag = initiatorResistance("Driver S/B", "Бок.п.водителя");

    /** Sensor resistance for the passenger-side side-impact airbag initiator. */
    public final Pair2 passengerSideAirbag = initiatorResistance("Passenger S/B", "Бок.п.пассажира");

    /** Sensor resistance for the driver-side curtain airbag initiator. */
    public final Pair2 driverCurtainAirbag = initiatorResistance("Driver Curtain", "Бок.шт.водителя");

    /** Sensor resistance for the passenger-side curtain airbag initiator. */
    public final Pair2 passengerCurtainAirbag = initiatorResistance("Passenger Curtain", "Бок.шт.пассажира");

    /** Sensor resistance for the knee airbag initiator. */
    public final Pair2 kneeAirbag = initiatorResistance("Knee A/B", "Под.коленей");

    // ── Parameterized factories ───────────────────────────────────────────────

    public static Pair2 wheelSpeedSensor(String enName, String ruName) {
        StatusFactory status = StatusFactory.instance;
        // The short label passes both names and the shared config to LocalizedTextFactory. The
        // description wraps each name in fixed wording, so ("F-Left", "П.Лев.") yields F-Left
        // wheel speed sensor and Датчик скорость П.Лев. колеса.
        return new Pair2(
            LocalizedTextFactory.create(enName, ruName, CoreConfig.instance),
            new LocalizedText(StringJoin3.join(16, "", enName, " wheel speed sensor"),
                StringJoin3.join(16, "Датчик скорость ", ruName, " колеса"))
        );
    }

    /**
     * Builds the A/F feedback control labels, with an optional number. When index is present it
     * must hold a value that NumberUtils.toInt accepts. When it is empty, the labels come out without
     * a number.
     */
    public static Pair2 fuelControl(Option index) {
        // The number is rendered as a space followed by its decimal digits. For index 2, u is "
        // 2", giving Control 2 and A/F feedback control 2. For an empty index, u is "".
        String u = !index.isEmpty()
            ? StringBuilders.newBuilder(" ", 16).append(String.valueOf(Integer.valueOf(NumberUtils.toInt(index.get())))).toString()
            : "";
        StatusFactory status = StatusFactory.instance;
        CoreConfig config = CoreConfig.instance;
        // The same u is joined onto all four texts, so the English and Russian texts, short and
        // long, always carry the same number.
        return new Pair2(
            new LocalizedText(StringJoin2.join(16, "Control", u), StringJoin2.join(16, "Управление", u)),
            new LocalizedText(StringJoin2.join(16, "A/F feedback control", u), StringJoin2.join(16, "A/F управление", u))
        );
    }

    /**
     * Uses the same numbering as fuelControl, but the short label and description are identical
     * within each language. For example, index 1 gives λ-sensor 1 for both.
     */
    public static Pair2 oxygenSensor(Option index) {
        String u = !index.isEmpty()
            ? StringBuilders.newBuilder(" ", 16).append(String.valueOf(Integer.valueOf(NumberUtils.toInt(index.get())))).toString()
            : "";
        StatusFactory status = StatusFactory.instance;
        CoreConfig config = CoreConfig.instance;
        return new Pair2(
            new LocalizedText(StringJoin2.join(16, "λ-sensor", u), StringJoin2.join(16, "λ-зонд", u)),
            new LocalizedText(StringJoin2.join(16, "λ-sensor", u), StringJoin2.join(16, "λ-зонд", u))
        );
    }

    /**
     * Tags the injection pulse-width labels with an optional bank label. A present bankCode must
     * hold a LocalizedText, or the cast fails. Its text is wrapped after
     * CommonLabels.INSTANCE.EMPTY in " (" and ")", so for bank text B1 the suffix ends in " (B1)".
     * An empty bankCode uses EMPTY itself as the suffix.
     */
    public static Pair2 injectionPulse(Option bankCode) {
        LocalizedText suffix = !bankCode.isEmpty()
            ? CommonLabels.INSTANCE.EMPTY.suffixed(" (").concat((LocalizedText) bankCode.get()).suffixed(")")
            : CommonLabels.INSTANCE.EMPTY;
        StatusFactory status = StatusFactory.instance;
        CoreConfig config = CoreConfig.instance;
        // Each language's half of the suffix is finished onto its own builder: the English base
        // gets suffix.en and the Russian base gets suffix.ru, so the bank text is localised
        // together with the labels.
        return new Pair2(
            new LocalizedText(BuilderConcat.concat(suffix.en, StringBuilders.newBuilder("Injection", 16)), BuilderConcat.concat(suffix.ru, StringBuilders.newBuilder("Впрыск", 16))),
            new LocalizedText(BuilderConcat.concat(suffix.en, StringBuilders.newBuilder("Fuel injection pulse width", 16)), BuilderConcat.concat(suffix.ru, StringBuilders.newBuilder("Импульс впрыска топлива", 16)))
        );
    }

    /**
     * Follows the same bank-suffix scheme as injectionPulse, applied to the short-term fuel trim
     * labels.
     */
    public static Pair2 shortTrim(Option bankCode) {
        LocalizedText suffix = !bankCode.isEmpty()
            ? CommonLabels.INSTANCE.EMPTY.suffixed(" (").concat((LocalizedText) bankCode.get()).suffixed(")")
            : CommonLabels.INSTANCE.EMPTY;
        StatusFactory status = StatusFactory.instance;
        CoreConfig config = CoreConfig.instance;
        return new Pair2(
            new LocalizedText(BuilderConcat.concat(suffix.en, StringBuilders.newBuilder("Short trim", 16)), BuilderConcat.concat(suffix.ru, StringBuilders.newBuilder("Кратк.корр", 16))),
            new LocalizedText(BuilderConcat.concat(suffix.en, StringBuilders.newBuilder("Short term fuel trim", 16)), BuilderConcat.concat(suffix.ru, StringBuilders.newBuilder("Краткосрочная топливная коррекция", 16)))
        );
    }

    /**
     * Follows the same bank-suffix scheme as injectionPulse, applied to the long-term fuel trim
     * labels.
     */
    public static Pair2 longTrim(Option bankCode) {
        LocalizedText suffix = !bankCode.isEmpty()
            ? CommonLabels.INSTANCE.EMPTY.suffixed(" (").concat((LocalizedText) bankCode.get()).suffixed(")")
            : CommonLabels.INSTANCE.EMPTY;
        StatusFactory status = StatusFactory.instance;
        CoreConfig config = CoreConfig.instance;
        return new Pair2(
            new LocalizedText(BuilderConcat.concat(suffix.en, StringBuilders.newBuilder("Long trim", 16)), BuilderConcat.concat(suffix.ru, StringBuilders.newBuilder("Долг.корр", 16))),
            new LocalizedText(BuilderConcat.concat(suffix.en, StringBuilders.newBuilder("Long term fuel trim", 16)), BuilderConcat.concat(suffix.ru, StringBuilders.newBuilder("Долгосрочная топливная коррекция", 16)))
        );
    }

    /**
     * Follows the same bank-suffix scheme as injectionPulse, applied to the total fuel trim
     * labels.
     */
    public static Pair2 totalTrim(Option bankCode) {
        LocalizedText suffix = !bankCode.isEmpty()
            ? CommonLabels.INSTANCE.EMPTY.suffixed(" (").concat((LocalizedText) bankCode.get()).suffixed(")")
            : CommonLabels.INSTANCE.EMPTY;
        StatusFactory status = StatusFactory.instance;
        CoreConfig config = CoreConfig.instance;
        return new Pair2(
            new LocalizedText(BuilderConcat.concat(suffix.en, StringBuilders.newBuilder("Total trim", 16)), BuilderConcat.concat(suffix.ru, StringBuilders.newBuilder("Общая корр", 16))),
            new LocalizedText(BuilderConcat.concat(suffix.en, StringBuilders.newBuilder("Total term fuel trim", 16)), BuilderConcat.concat(suffix.ru, StringBuilders.newBuilder("Общая топливная коррекция", 16)))
        );
    }

    /**
     * Shared by every airbag and pretensioner field above. The short label is the sensor name pair
     * unchanged, and the description adds fixed wording to each name. For example, ("Knee A/B",
     * "Под.коленей") gives Knee A/B initiator circuit resistance and Под.коленей (сопротивление).
     */
    public static Pair2 initiatorResistance(String enSensor, String ruSensor) {
        LocalizedText base = new LocalizedText(enSensor, ruSensor);
        StatusFactory status = StatusFactory.instance;
        CoreConfig.instance.getClass();
        return new Pair2(
            base,
            new LocalizedText(
                BuilderConcat.concat(enSensor, StringBuilders.newBuilder("", 16), " initiator circuit resistance"),
                BuilderConcat.concat(ruSensor, StringBuilders.newBuilder("", 16), " (сопротивление)")
            )
        );
    }
}
