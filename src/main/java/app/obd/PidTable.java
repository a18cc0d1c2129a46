/*
 * Builds a lookup from PID byte to a list of answer records, each pairing a label and description
 * with a value reader. The static block constructs the only instance made here, and the
 * constructor stores itself in instance before filling pidTable. The constructor calls addSensor
 * and addNamedSensor directly, or through helpers that build labels and register one or two
 * records per PID. Records for one PID are appended in call order, so the order of calls below
 * fixes the order of records in each list.
 */
package app.obd;

/**
 * Таблица PID → список описаний значений ответа.
 *
 * Каждое значение — это пара (подпись, извлечение значения из байт и форматирование числа с единицей).
 */
public final class PidTable {

    /**
     * Assigned by the constructor; any later construction replaces it with the newer table.
     */
    public static PidTable instance;
    /**
     * Filled only through BigIntFactory.lookup and store in addSensor and addNamedSensor, with
     * keys already masked to 0..255.
     */
    public final Object pidTable;

    static {
        // Runs the constructor once at class initialization, so instance is set as soon as the
        // class is loaded; an exception in the constructor fails class initialization.
        new PidTable();
    }

    /**
     * The order of the add calls below is the order in which records of a shared PID appear in its
     * list.
     */
    public PidTable() {
        // Set before pidTable is created and filled, so instance already refers to this object
        // while the registrations below are still running.
        instance = this;
        // Таблица: PID byte (0..FF) → список answer-record'ов
        pidTable = TypeAdapterRegistry.INSTANCE.adapterFor(RecordList.class).valueAt(256);

        // --- 0x01: статус монитора ---
        addNamedSensor(1, "Monitor status", new IndexKey(4));

        // --- 0x03: fuel system status ---
        addNamedSensor(3, "Fuel system status", new IndexKey(2));

        // --- 0x04: calculated engine load ---
        addNamedSensor(4, "Calculated load value",
                new ScaledByteReader(0, UnitDefs.percent(), 100.0 / 255.0, 0));

        // --- 0x05: coolant temperature (формула 0..255 → -40..+215 °C) ---
        addSensor(5, ParameterCatalog.instance.coolantTemperature,
                new OffsetScaling(0, UnitDefs.celsius(), 1, -40));

        // --- 0x06-09: short/long FT для двух банков ---
        addNamedSensor(6, describeFuelTrim("Short", 1),
                new ScaledByteReader(0, UnitDefs.percent(), 200.0 / 256, -100));
        // Same scaling as the short-term entry above. Reading the last two arguments as scale and
        // offset, as the 0x0E line does, a byte of 128 gives 128·200/256 − 100 = 0 %, and 255
        // gives about 99.2 %.
        addNamedSensor(7, describeFuelTrim("Long", 1),
                new ScaledByteReader(0, UnitDefs.percent(), 200.0 / 256, -100));
        // Bank 2 trims reuse the bank 1 reader arguments; only the bank number passed to
        // describeFuelTrim changes the label.
        addNamedSensor(8, describeFuelTrim("Short", 2),
                new ScaledByteReader(0, UnitDefs.percent(), 200.0 / 256, -100));
        addNamedSensor(9, describeFuelTrim("Long", 2),
                new ScaledByteReader(0, UnitDefs.percent(), 200.0 / 256, -100));

        // --- 0x0B: MAP (intake manifold pressure) ---
        addNamedSensor(11, "Intake manifold absolute pressure",
                new OffsetScaling(0, new LocalizedText("kPa", "кПа"), 1, 0));

        // --- 0x0C: RPM ---
        addSensor(12, EngineRpm.INSTANCE.pair,
                new SensorSpec(0, new LocalizedText("rpm", "об/мин"), 0.25, 0));

        // --- 0x0D: Speed ---
        addSensor(13, OutputSignals.instance.pair,
                new OffsetScaling(0, new LocalizedText("km/h", "км/ч"), 1, 0));

        // --- 0x0E: Timing advance: (B - 128) / 2 ---
        addSensor(14, ParameterCatalog.instance.ignitionAdvance,
                new ScaledByteReader(0, UnitDefs.degrees(), 0.5, -64));

        // --- 0x0F: Intake air temperature ---
        addSensor(15, ParameterCatalog.DEFAULT.intakeAirTemperature,
                new OffsetScaling(0, UnitDefs.celsius(), 1, -40));

        // --- 0x10: MAF ---
        addNamedSensor(16, "Air flow rate (MAF)",
                new SensorSpec(0, new LocalizedText("gm/s", "г/сек"), 0.01, 0));

        // --- 0x11: Throttle position ---
        addNamedSensor(17, "Absolute throttle position",
                new ScaledByteReader(0, UnitDefs.percent(), 100.0 / 255.0, 0));

        // --- 0x13: bitmask positions of present O2 sensors ----
        addNamedSensor(19, "Oxygen sensors location", new IndexKey(1));

        // --- 0x14-1B: напряжение O2 и short trim для 8 сенсоров ---
        addLambdaTrim(20, 1, 1);
        // Each call adds two records to its PID, voltage first and short trim second, so the PID
        // list holds them in that order.
        addLambdaTrim(21, 1, 2);
        addLambdaTrim(22, 1, 3);
        addLambdaTrim(23, 1, 4);
        // From PID 24 the bank argument becomes 2 and sensor numbering restarts at 1.
        addLambdaTrim(24, 2, 1);
        addLambdaTrim(25, 2, 2);
        addLambdaTrim(26, 2, 3);
        addLambdaTrim(27, 2, 4);

        // --- 0x1C: тип OBD-системы (1..33) ---
        Converter converter = CoreConfig.INSTANCE.converter;
        StatusFactory statusFactory = StatusFactory.INSTANCE;
        // Codes 22 and 27 have no pair in this array, so no label is supplied for those bytes.
        Pair2[] labels = new Pair2[] {
                new Pair2(1, "OBD II (California ARB)"),
                new Pair2(2, "OBD(Federal EPA)"),
                new Pair2(3, "OBD and OBD II"),
                new Pair2(4, "OBD I"),
                new Pair2(5, "Not OBD compliant"),
                new Pair2(6, "EOBD"),
                new Pair2(7, "EOBD and OBD II"),
                new Pair2(8, "EOBD and OBD"),
                new Pair2(9, "EOBD, OBD and OBD II"),
                new Pair2(10, "JOBD"),
                new Pair2(11, "JOBD and OBD II"),
                new Pair2(12, "JOBD and EOBD"),
                new Pair2(13, "JOBD, EOBD, and OBD II"),
                new Pair2(14, "Heavy Duty Vehicles(EURO IV) B1"),
                new Pair2(15, "Heavy Duty Vehicles(EURO V) B2"),
                new Pair2(16, "Heavy Duty Vehicles(EURO EEC) C (gas engines)"),
                new Pair2(17, "Engine Manufacturer Diagnostics(EMD)"),
                new Pair2(18, "Engine Manufacturer Diagnostics Enhanced (EMD+)"),
                new Pair2(19, "Heavy Duty On-Board Diagnostics (Child / Partial) (HD OBD-C)"),
                new Pair2(20, "Heavy Duty On-Board Diagnostics (HD OBD)"),
                new Pair2(21, "World Wide Harmonized OBD(WWH OBD)"),
                new Pair2(23, "Heavy Duty Euro OBD Stage I without NOx control (HD EOBD-I)"),
                new Pair2(24, "Heavy Duty Euro OBD Stage I with NOx control (HD EOBD-I N)"),
                new Pair2(25, "Heavy Duty Euro OBD Stage II without NOx control (HD EOBD-II)"),
                new Pair2(26, "Heavy Duty Euro OBD Stage II with NOx control (HD EOBD-II N)"),
                new Pair2(28, "Brazil OBD Phase 1 (OBDBr-1)"),
                new Pair2(29, "Brazil OBD Phase 2(OBDBr-2)"),
                new Pair2(30, "Korean OBD (KOBD)"),
                new Pair2(31, "India OBD I (IOBD I)"),
                new Pair2(32, "India OBD II (IOBD II)"),
                new Pair2(33, "Heavy Duty Euro OBD Stage VI(HD EOBD-IV)") };
        // The labels are wrapped with CoreConfig.ofArray and passed through the shared converter.
        // The result is cast to Enumeration, so any other return type throws ClassCastException
        // while the table is being built.
        Enumeration enumeration = (Enumeration) converter.query(CoreConfig.ofArray(labels));
        // The enumeration is compiled with a fresh LabelFactory, and EnumScaling gets the same
        // first argument 0 as the other single-value PIDs.
        addNamedSensor(28, "OBD type",
                new EnumScaling(0, enumeration.compileWith(new LabelFactory())));

        // --- 0x1F: время с момента запуска (s) ---
        addNamedSensor(31, "Time since engine start",
               new ScaledWordValue(0, new LocalizedText("s", "с"), 1));

        // --- 0x21: дистанция с включённой MIL ---
        addNamedSensor(33, "Distance with MIL on",
                new ScaledWordValue(0, new LocalizedText("km", "км"), 1));

        // --- 0x23: топливная рейка давление ---
        addNamedSensor(35, "Fuel rail pressure",
                new ScaledWordValue(0, new LocalizedText("kPa", "кПа"), 10));

        // --- 0x2C..0x33 ---
        addNamedSensor(44, "Commanded EGR",
                new ScaledByteReader(0, UnitDefs.percent(), 100.0 / 255.0, 0));
        // EGR error uses the signed trim scaling: byte 0 gives −100 % and 128 gives 0 %.
        addNamedSensor(45, "EGR error",
                new ScaledByteReader(0, UnitDefs.percent(), 200.0 / 256, -100));
        // Purge and fuel level use 100/255, so byte 255 maps to exactly 100 % and 51 to 20 %.
        addNamedSensor(46, "Commanded Evaporative Purge",
                new ScaledByteReader(0, UnitDefs.percent(), 100.0 / 255.0, 0));
        addNamedSensor(47, "Fuel level",
                new ScaledByteReader(0, UnitDefs.percent(), 100.0 / 255.0, 0));
        // Scale 1, offset 0 and the empty unit label, so the raw byte is shown as a plain count.
        addNamedSensor(48, "Number of warm-ups since DTC cleared",
                new OffsetScaling(0, CommonLabels.INSTANCE.EMPTY, 1, 0));
        // The same ScaledWordValue factor of 1 as the distance-with-MIL entry.
        addNamedSensor(49, "Distance since DTC cleared",
                new ScaledWordValue(0, new LocalizedText("km", "км"), 1));
        // Scale 1 and offset 0, so the reading is the raw byte in kPa.
        addNamedSensor(51, "Barometric pressure",
                new OffsetScaling(0, new LocalizedText("kPa", "кПа"), 1, 0));

        // --- 0x34..0x3B: equivalence ratio + current ---
        addEquivalenceAndCurrent(52, 1, 1);
        // Each call adds an equivalence-ratio record followed by a current record to the same PID.
        addEquivalenceAndCurrent(53, 1, 2);
        addEquivalenceAndCurrent(54, 1, 3);
        addEquivalenceAndCurrent(55, 1, 4);
        // From PID 56 the bank argument becomes 2 and sensor numbering restarts at 1.
        addEquivalenceAndCurrent(56, 2, 1);
        addEquivalenceAndCurrent(57, 2, 2);
        addEquivalenceAndCurrent(58, 2, 3);
        addEquivalenceAndCurrent(59, 2, 4);

        // --- 0x3C..0x3F: catalyst temperature ---
        addSensor(60, makeCatalystLabel(1, 1), new SensorSpec(0, UnitDefs.celsius(), 0.1, -40));
        // PID 61 passes bank 2, sensor 1 and PID 62 passes bank 1, sensor 2, so PIDs 60 to 63 get
        // labels for B1S1, B2S1, B1S2 and B2S2 in that order. With scale 0.1 and offset −40, a raw
        // value of 400 reads as 0 °C.
        addSensor(61, makeCatalystLabel(2, 1), new SensorSpec(0, UnitDefs.celsius(), 0.1, -40));
        addSensor(62, makeCatalystLabel(1, 2), new SensorSpec(0, UnitDefs.celsius(), 0.1, -40));
        addSensor(63, makeCatalystLabel(2, 2), new SensorSpec(0, UnitDefs.celsius(), 0.1, -40));

        // --- 0x41: status this driving cycle ---
        addNamedSensor(65, "Monitor status this driving cycle", new IndexKey(4));

        // --- 0x42: control module voltage ---
        addSensor(66, BatteryVoltage.INSTANCE.pair,
                new SensorSpec(0, new LocalizedText("V", "В"), 0.001, 0));

        // --- 0x43: absolute load ---
        addNamedSensor(67, "Absolute load",
                new SensorSpec(0, UnitDefs.percent(), 100.0 / 255.0, 0));

        // --- 0x44: commanded equivalence ratio ---
        addNamedSensor(68, "Commanded equivalence ratio",
                new SensorSpec(0, CommonLabels.INSTANCE.EMPTY, 2.0 / 0xFFFF, 0));

        // --- 0x45..0x4C ---
        addNamedSensor(69, "Relative throttle position",
                new ScaledByteReader(0, UnitDefs.percent(), 100.0 / 255.0, 0));
        // Offset −40 with scale 1: byte 40 reads 0 °C, and the range 0..255 covers −40..215 °C.
        addNamedSensor(70, "Ambient air temperature",
                new OffsetScaling(0, UnitDefs.celsius(), 1, -40));
        // Throttle B and C, pedal D to F and commanded throttle all share the 100/255 percent
        // reader; a byte of 51 reads 20 %.
        addNamedSensor(71, "Relative throttle position B",
                new ScaledByteReader(0, UnitDefs.percent(), 100.0 / 255.0, 0));
        addNamedSensor(72, "Relative throttle position C",
                new ScaledByteReader(0, UnitDefs.percent(), 100.0 / 255.0, 0));
        addNamedSensor(73, "Accelerator pedal Position D",
                new ScaledByteReader(0, UnitDefs.percent(), 100.0 / 255.0, 0));
        addNamedSensor(74, "Accelerator pedal Position E",
                new ScaledByteReader(0, UnitDefs.percent(), 100.0 / 255.0, 0));
        addNamedSensor(75, "Accelerator pedal Position F",
                new ScaledByteReader(0, UnitDefs.percent(), 100.0 / 255.0, 0));
        addNamedSensor(76, "Commanded throttle actuator control",
                new ScaledByteReader(0, UnitDefs.percent(), 100.0 / 255.0, 0));

        // --- 0x75/0x76: температуры турбин ---
        addNamedSensor(117, "TurboA compressor inlet", new ByteMaskValue(1, (byte) 1));
        // PID 117 gets four records in this order, each with its own first argument and a distinct
        // single-bit byte mask of 1, 2, 4 or 8.
        addNamedSensor(117, "TurboA compressor outlet", new ByteMaskValue(2, (byte) 2));
        // The turbine entries use TemperatureField with first arguments 3 and 5, two apart, while
        // the compressor entries use ByteMaskValue at 1 and 2.
        addNamedSensor(117, "TurboA turbine inlet", new TemperatureField(3, (byte) 4));
        addNamedSensor(117, "TurboA turbine outlet", new TemperatureField(5, (byte) 8));

        // PID 118 repeats the PID 117 arguments exactly; only the labels name turbo B.
        addNamedSensor(118, "TurboB compressor inlet", new ByteMaskValue(1, (byte) 1));
        addNamedSensor(118, "TurboB compressor outlet", new ByteMaskValue(2, (byte) 2));
        addNamedSensor(118, "TurboB turbine inlet", new TemperatureField(3, (byte) 4));
        addNamedSensor(118, "TurboB turbine outlet", new TemperatureField(5, (byte) 8));

        // --- 0x77: Charge Air Cooler температура ---
        addNamedSensor(119, "CACT B1S1", new ByteMaskValue(1, (byte) 1));
        // The four CACT entries use consecutive first arguments 1 to 4, each with the next
        // single-bit mask.
        addNamedSensor(119, "CACT B1S2", new ByteMaskValue(2, (byte) 2));
        addNamedSensor(119, "CACT B2S1", new ByteMaskValue(3, (byte) 4));
        addNamedSensor(119, "CACT B2S2", new ByteMaskValue(4, (byte) 8));

        // --- 0x7C: DPF температуры ---
        addNamedSensor(124, "DPF B1 inlet", new TemperatureField(1, (byte) 1));
        // The DPF entries step their first argument by two (1, 3, 5, 7) while the masks go 1, 2,
        // 4, 8.
        addNamedSensor(124, "DPF B1 outlet", new TemperatureField(3, (byte) 2));
        addNamedSensor(124, "DPF B2 inlet", new TemperatureField(5, (byte) 4));
        addNamedSensor(124, "DPF B2 outlet", new TemperatureField(7, (byte) 8));
    }

    /**
     * Joins the arguments into a label: ("Short", 1) gives "Short fuel trim. B1".
     */
    public static String describeFuelTrim(String length, int bank) {
        StringBuilder sb = new StringBuilder(16);
        sb.append(length);
        sb.append(" fuel trim. B");
        sb.append(bank);
        return sb.toString();
    }

    /** Краткая и полная подписи датчика температуры катализатора. */
    public static Pair2 makeCatalystLabel(int bank, int sensor) {
        StatusFactory statusFactory = StatusFactory.INSTANCE;
        CoreConfig config = CoreConfig.INSTANCE;
        CommonLabels common = CommonLabels.INSTANCE;
        // Both templates are filled with the same (bank, sensor) payload. The short one is built
        // from the pieces "Catalyst B" and "S", the long one from "Catalyst temperature Bank " and
        // " Sensor ".
        StringInterpolation bankTpl = new StringInterpolation(
                CoreConfig.ofArray(new String[] { "Catalyst B", "S", "" }));
        String bankText = bankTpl.interpolate(CoreConfig.toPayload(new Object[] { bank, sensor }));

        StringInterpolation sensorTpl = new StringInterpolation(
                CoreConfig.ofArray(new String[] { "Catalyst temperature Bank ", " Sensor ", "" }));
        String sensorText = sensorTpl.interpolate(CoreConfig.toPayload(new Object[] { bank, sensor }));

        // Each text is used for both language slots. The first element is the short label and the
        // second the long one, matching addSensor, which wraps first in a Description and uses
        // second as the record label.
        return new Pair2(new LocalizedText(bankText, bankText), new LocalizedText(sensorText, sensorText));
    }

    /** Добавляет описание значения в список записей данного PID. */
    public final void addSensor(int pid, Pair2 entry, FormattedNumberSource conv) {
        // Masking with 0xff folds any int into 0..255: pid 256 would share key 0 with pid 0, and
        // −1 becomes 255.
        int key = pid & 0xff;
        // The list is created on the first entry for a PID as RecordList(16) and stored; later
        // entries for that PID append to the same list.
        Object list = BigIntFactory.lookup(key, pidTable);
        if (list == null) {
            list = new RecordList(16);
            BigIntFactory.store(pidTable, key, list);
        }
        // The cast of entry.second to LocalizedText throws ClassCastException if the pair holds
        // any other type there.
        Object typed = list;
        ((RecordList) typed).add(
                new AnswerRecord((LocalizedText) entry.second, new Description(entry.first), conv, false));
    }

    /** Добавляет описание значения с одинаковой краткой и полной подписью. */
    public final void addNamedSensor(int pid, String name, AbstractQuery conv) {
        CommonLabels common = CommonLabels.INSTANCE;
        // One LocalizedText, with the name in both language slots, serves as the record label and,
        // wrapped in a Description, as its description.
        LocalizedText label = new LocalizedText(name, name);
        StatusFactory statusFactory = StatusFactory.INSTANCE;
        // Same key masking and lazy list creation as addSensor, so both methods write into one
        // shared list per PID.
        int key = pid & 0xff;
        Object list = BigIntFactory.lookup(key, pidTable);
        if (list == null) {
            list = new RecordList(16);
            BigIntFactory.store(pidTable, key, list);
        }
        Object typed = list;
        ((RecordList) typed).add(new AnswerRecord(label, new Description(label), conv, false));
    }

    /**
     * Adds two records to one PID. The voltage record uses first argument 0 and 0.005 V per step,
     * so byte 200 reads 1.0 V. The short-trim record uses first argument 1 with the signed percent
     * scaling.
     */
    public final void addLambdaTrim(int pid, int bank, int sensor) {
        CoreConfig config = CoreConfig.INSTANCE;
        StringInterpolation tpl = new StringInterpolation(
                CoreConfig.ofArray(new String[] { "O2S B", "S", "" }));
        // The base label is built from the pieces "O2S B" and "S" around bank and sensor, and is
        // reused as the prefix of the trim label.
        String base = tpl.interpolate(CoreConfig.toPayload(new Object[] { bank, sensor }));
        addNamedSensor(pid, base,
                new ScaledByteReader(0, ParamFactory.create(UnitDefs.factory, "V", "В"), 0.005, 0));

        StringBuilder sb = new StringBuilder(16);
        sb.append(base);
        sb.append(" short trim");
        addNamedSensor(pid, sb.toString(),
                new ScaledByteReader(1, UnitDefs.percent(), 200.0 / 256, -100));
    }

    /**
     * Equivalence ratio has scale 2/65535, so a raw 65535 gives 2.0 and 32768 about 1.0. The
     * current record has first argument 2, scale 1/256 and offset −128 mA, so a raw 32768 gives 0
     * mA.
     */
    public final void addEquivalenceAndCurrent(int pid, int bank, int sensor) {
        CoreConfig config = CoreConfig.INSTANCE;
        StringInterpolation tpl = new StringInterpolation(
                CoreConfig.ofArray(new String[] { "B", "S", "" }));
        // The base label is built from the pieces "B" and "S" and prefixes both record labels.
        String base = tpl.interpolate(CoreConfig.toPayload(new Object[] { bank, sensor }));

        StringBuilder equivLabel = new StringBuilder(16);
        equivLabel.append(base);
        equivLabel.append(" AF equiv. ratio");
        addNamedSensor(pid, equivLabel.toString(),
                new SensorSpec(0, CommonLabels.INSTANCE.EMPTY, 2.0 / 0xFFFF, 0));

        StringBuilder currentLabel = new StringBuilder(16);
        currentLabel.append(base);
        currentLabel.append(" current");
        addNamedSensor(pid, currentLabel.toString(),
                new SensorSpec(2, ParamFactory.create(UnitDefs.factory, "mA", "мА"), 1.0 / 256, -128));
    }
}
