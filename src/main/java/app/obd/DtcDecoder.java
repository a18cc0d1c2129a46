/*
 * Maps a five-character diagnostic trouble code to a pair of descriptions, with the English text
 * first and the Russian text second. It works by checking the code's leading characters against a
 * fixed ladder of prefix tests. The first letter picks the series: body, chassis, powertrain or
 * network. The next one or two characters narrow the code to a subsystem group or a reservation
 * class. Each series lists its narrow prefixes before its broad ones, so the first match wins and
 * the broader checks only catch codes the narrow ones missed. Class initialisation registers a
 * static instance, but decoding is static and reads no shared state.
 */
package app.obd;

public final class DtcDecoder {

    /**
     * Holds the most recently constructed decoder. The static initialiser sets it once when the
     * class loads, and every later call to the public constructor overwrites it with the new
     * object.
     */
    public static DtcDecoder instance;

    static {
        // Runs once at class initialisation. The object is kept only because the constructor
        // assigns it to instance.
        new DtcDecoder();
    }

    public DtcDecoder() {
        // Registers this object as the shared instance without any check, so the last decoder
        // constructed replaces any earlier one.
        instance = this;
    }

    /**
     * Each call returns a fresh pair and never returns null. dtc must be non-null, because its
     * length is read first and a null throws NullPointerException. Matching is case-sensitive, so
     * lower-case input such as "p0300" passes the length check but matches no series and gets the
     * final unknown pair.
     */
    public static Pair2 decode(String dtc) {
        // Only the length is checked here, not the characters. "P03XY" still decodes as an
        // ignition or misfire code, while "P030" or "P03000" is rejected at this point before any
        // prefix test.
        if (dtc.length() != 5)
            return new Pair2("Unknown code", "Неизвестная ошибка");

        // --- B-series (Body) ---
        if (dtc.startsWith("B0")) return new Pair2("Body system code (ISO/SAE)",        "Ошибка кузовной системы (ISO/SAE)");
        // B1 and B2 share the manufacturer text. The B0 test above must run first so that ISO/SAE
        // body codes are not labelled as manufacturer codes.
        if (dtc.startsWith("B1")) return new Pair2("Body system code (Manufacturer)",  "Ошибка кузовной системы (резерв производителя)");
        if (dtc.startsWith("B2")) return new Pair2("Body system code (Manufacturer)",  "Ошибка кузовной системы (резерв производителя)");
        if (dtc.startsWith("B3")) return new Pair2("Body system code (ISO/SAE Reserved)", "Ошибка кузовной системы (резерв ISO/SAE)");
        // Catch-all for the body series. A B code whose second character is not 0 to 3, for
        // example "B4123", stops here instead of reaching the generic unknown pair at the end.
        if (dtc.startsWith("B"))  return new Pair2("Body system code (Unknown)",        "Ошибка кузовной системы (неизвестная)");

        // --- C-series (Chassis) ---
        if (dtc.startsWith("C0")) return new Pair2("Chassis system code: brakes or traction control (ISO/SAE)", "Ошибка системы шасси: тормозная система или система контроля тяги (ISO/SAE)");
        // The chassis block repeats the body pattern: C1 and C2 share the manufacturer text, and
        // C0 is the only group with a specific subsystem.
        if (dtc.startsWith("C1")) return new Pair2("Chassis system code (Manufacturer)", "Ошибка системы шасси (резерв производителя)");
        if (dtc.startsWith("C2")) return new Pair2("Chassis system code (Manufacturer)", "Ошибка системы шасси (резерв производителя)");
        if (dtc.startsWith("C3")) return new Pair2("Chassis system code (ISO/SAE Reserved)", "Ошибка системы шасси (резерв ISO/SAE)");
        // Catches any other C code, for example "C9000" or "CZ100".
        if (dtc.startsWith("C"))  return new Pair2("Chassis system code (Unknown)",        "Ошибка системы шасси (неизвестная)");

        // --- P-series (Powertrain) ---
        if (dtc.startsWith("P00")) return new Pair2("Powertrain system code: fuel or air metering (ISO/SAE)", "Ошибка системы силового агрегата: топливо или замер воздуха (ISO/SAE)");
        // In powertrain groups P0, P2 and P3, the third character picks the subsystem, so the
        // prefixes are three characters long. P00 and P01 share one description.
        if (dtc.startsWith("P01")) return new Pair2("Powertrain system code: fuel or air metering (ISO/SAE)", "Ошибка системы силового агрегата: топливо или замер воздуха (ISO/SAE)");
        if (dtc.startsWith("P02")) return new Pair2("Powertrain system code: fuel or air metering injector circuit (ISO/SAE)", "Ошибка системы силового агрегата: топливо, замер воздуха, цепь впрыска");
        if (dtc.startsWith("P03")) return new Pair2("Powertrain system code: ignition system or misfire (ISO/SAE)", "Ошибка системы силового агрегата: система зажигания или пропуск зажигания (ISO/SAE)");
        if (dtc.startsWith("P04")) return new Pair2("Powertrain system code: auxiliary emission controls (ISO/SAE)", "Ошибка системы силового агрегата: дополнительный контроль выхлопа (ISO/SAE)");
        if (dtc.startsWith("P05")) return new Pair2("Powertrain system code: vehicle speed, idle control, or auxiliary inputs (ISO/SAE)", "Ошибка системы силового агрегата: скорость, управление холостым ходом или дополнительные входы (ISO/SAE)");
        if (dtc.startsWith("P06")) return new Pair2("Powertrain system code: computer or auxiliary outputs (ISO/SAE)", "Ошибка системы силового агрегата: вычисления или вспомогательные выходы (ISO/SAE)");
        if (dtc.startsWith("P07")) return new Pair2("Powertrain system code: transmission (ISO/SAE)", "Ошибка системы силового агрегата: трансмиссия (ISO/SAE)");
        if (dtc.startsWith("P08")) return new Pair2("Powertrain system code: transmission (ISO/SAE)", "Ошибка системы силового агрегата: трансмиссия (ISO/SAE)");
        if (dtc.startsWith("P09")) return new Pair2("Powertrain system code: transmission (ISO/SAE)", "Ошибка системы силового агрегата: трансмиссия (ISO/SAE)");
        // Third characters A to C are matched explicitly. For example, "P0A1F" stops here, before
        // the broader P0 test further down.
        if (dtc.startsWith("P0A")) return new Pair2("Powertrain system code: hybrid propulsion (ISO/SAE)", "Ошибка системы силового агрегата: гибридная силовая установка (ISO/SAE)");
        if (dtc.startsWith("P0B")) return new Pair2("Powertrain system code: hybrid propulsion (ISO/SAE)", "Ошибка системы силового агрегата: гибридная силовая установка (ISO/SAE)");
        if (dtc.startsWith("P0C")) return new Pair2("Powertrain system code: hybrid propulsion (ISO/SAE)", "Ошибка системы силового агрегата: гибридная силовая установка (ISO/SAE)");
        // Must come after every P0x test. It labels the P0 codes not listed above as ISO/SAE
        // reserved, for example "P0D00" or "P0F12". Moving it higher would hide all the subsystem
        // texts above it.
        if (dtc.startsWith("P0")) return new Pair2("Powertrain system code (ISO/SAE Reserved)", "Ошибка системы силового агрегата (резерв ISO/SAE)");
        // P1 has no subgroup split, so every P1 code gets the manufacturer text.
        if (dtc.startsWith("P1")) return new Pair2("Powertrain system code (Manufacturer)", "Ошибка системы силового агрегата (резерв производителя)");
        // The P2 block follows the P0 structure with its own groupings. P20 to P22, P2A and P2B
        // all share one text.
        if (dtc.startsWith("P20")) return new Pair2("Powertrain system code: fuel or air metering or auxiliary emission controls (ISO/SAE)", "Ошибка системы силового агрегата: топливо, замер воздуха, вспомогательное управление выбросами (ISO/SAE)");
        if (dtc.startsWith("P21")) return new Pair2("Powertrain system code: fuel or air metering or auxiliary emission controls (ISO/SAE)", "Ошибка системы силового агрегата: топливо, замер воздуха, вспомогательное управление выбросами (ISO/SAE)");
        if (dtc.startsWith("P22")) return new Pair2("Powertrain system code: fuel or air metering or auxiliary emission controls (ISO/SAE)", "Ошибка системы силового агрегата: топливо, замер воздуха, вспомогательное управление выбросами (ISO/SAE)");
        if (dtc.startsWith("P23")) return new Pair2("Powertrain system code: ignition system or misfire (ISO/SAE)", "Ошибка системы силового агрегата: система зажигания или пропуск зажигания (ISO/SAE)");
        if (dtc.startsWith("P24")) return new Pair2("Powertrain system code: auxiliary emission controls (ISO/SAE)", "Ошибка системы силового агрегата: вспомогательный контроль выбросов (ISO/SAE)");
        if (dtc.startsWith("P25")) return new Pair2("Powertrain system code: auxiliary inputs (ISO/SAE)", "Ошибка системы силового агрегата: вспомогательные входы (ISO/SAE)");
        if (dtc.startsWith("P26")) return new Pair2("Powertrain system code: computer or auxiliary outputs (ISO/SAE)", "Ошибка системы силового агрегата: компьютер или дополнительные выходы (ISO/SAE)");
        if (dtc.startsWith("P27")) return new Pair2("Powertrain system code: transmission (ISO/SAE)", "Ошибка системы силового агрегата: трансмиссия (ISO/SAE)");
        if (dtc.startsWith("P28")) return new Pair2("Powertrain system code: transmission (ISO/SAE)", "Ошибка системы силового агрегата: трансмиссия (ISO/SAE)");
        // Among the transmission prefixes, only P29 carries the reserved label; P27 and P28 do
        // not.
        if (dtc.startsWith("P29")) return new Pair2("Powertrain system code: transmission (ISO/SAE Reserved)", "Ошибка системы силового агрегата: трансмиссия (резерв ISO/SAE)");
        if (dtc.startsWith("P2A")) return new Pair2("Powertrain system code: fuel or air metering or auxiliary emission controls (ISO/SAE)", "Ошибка системы силового агрегата: топливо, замер воздуха, вспомогательное управление выбросами (ISO/SAE)");
        if (dtc.startsWith("P2B")) return new Pair2("Powertrain system code: fuel or air metering or auxiliary emission controls (ISO/SAE)", "Ошибка системы силового агрегата: топливо, замер воздуха, вспомогательное управление выбросами (ISO/SAE)");
        // Fallback for the P2 codes not matched above, for example "P2C00". It must stay after
        // every P2x test, for the same reason as the P0 fallback.
        if (dtc.startsWith("P2")) return new Pair2("Powertrain system code (ISO/SAE Reserved)", "Ошибка системы силового агрегата (резерв ISO/SAE)");
        // P30 to P33 are manufacturer ranges, so the P3 group mixes manufacturer and ISO/SAE
        // prefixes. It has no two-character fallback of its own.
        if (dtc.startsWith("P30")) return new Pair2("Powertrain system code (Manufacturer)", "Ошибка системы силового агрегата (резерв производителя)");
        if (dtc.startsWith("P31")) return new Pair2("Powertrain system code (Manufacturer)", "Ошибка системы силового агрегата (резерв производителя)");
        if (dtc.startsWith("P32")) return new Pair2("Powertrain system code (Manufacturer)", "Ошибка системы силового агрегата (резерв производителя)");
        if (dtc.startsWith("P33")) return new Pair2("Powertrain system code (Manufacturer)", "Ошибка системы силового агрегата (резерв производителя)");
        // P34 is the only P3 prefix with a specific subsystem text.
        if (dtc.startsWith("P34")) return new Pair2("Powertrain system code: cylinder deactivation (ISO/SAE)", "Ошибка системы силового агрегата: деактивация цилиндров (ISO/SAE)");
        // P35 through P3F list every remaining upper-case hex digit one by one, all with the same
        // reserved text.
        if (dtc.startsWith("P35")) return new Pair2("Powertrain system code (ISO/SAE Reserved)", "Ошибка системы силового агрегата (резерв ISO/SAE)");
        if (dtc.startsWith("P36")) return new Pair2("Powertrain system code (ISO/SAE Reserved)", "Ошибка системы силового агрегата (резерв ISO/SAE)");
        if (dtc.startsWith("P37")) return new Pair2("Powertrain system code (ISO/SAE Reserved)", "Ошибка системы силового агрегата (резерв ISO/SAE)");
        if (dtc.startsWith("P38")) return new Pair2("Powertrain system code (ISO/SAE Reserved)", "Ошибка системы силового агрегата (резерв ISO/SAE)");
        if (dtc.startsWith("P39")) return new Pair2("Powertrain system code (ISO/SAE Reserved)", "Ошибка системы силового агрегата (резерв ISO/SAE)");
        if (dtc.startsWith("P3A")) return new Pair2("Powertrain system code (ISO/SAE Reserved)", "Ошибка системы силового агрегата (резерв ISO/SAE)");
        if (dtc.startsWith("P3B")) return new Pair2("Powertrain system code (ISO/SAE Reserved)", "Ошибка системы силового агрегата (резерв ISO/SAE)");
        if (dtc.startsWith("P3C")) return new Pair2("Powertrain system code (ISO/SAE Reserved)", "Ошибка системы силового агрегата (резерв ISO/SAE)");
        if (dtc.startsWith("P3D")) return new Pair2("Powertrain system code (ISO/SAE Reserved)", "Ошибка системы силового агрегата (резерв ISO/SAE)");
        if (dtc.startsWith("P3E")) return new Pair2("Powertrain system code (ISO/SAE Reserved)", "Ошибка системы силового агрегата (резерв ISO/SAE)");
        if (dtc.startsWith("P3F")) return new Pair2("Powertrain system code (ISO/SAE Reserved)", "Ошибка системы силового агрегата (резерв ISO/SAE)");
        // Reached by P codes whose second character is not 0 to 3, for example "P4000" or "PX123".
        // It also catches P3 codes whose third character is outside 0 to 9 and A to F, for example
        // "P3G00".
        if (dtc.startsWith("P")) return new Pair2("Powertrain system code (Unknown)", "Ошибка системы силового агрегата (неизвестная)");

        // --- U-series (Network) ---
        if (dtc.startsWith("U00")) return new Pair2("Network system code: network electrical (ISO/SAE)", "Ошибка сетевой системы: сетевая электроника (ISO/SAE)");
        // U01 and U02 share the communication text; U04 and U05 share the data text further down.
        if (dtc.startsWith("U01")) return new Pair2("Network system code: network communication (ISO/SAE)", "Ошибка сетевой системы: сетевое взаимодействие (ISO/SAE)");
        if (dtc.startsWith("U02")) return new Pair2("Network system code: network communication (ISO/SAE)", "Ошибка сетевой системы: сетевое взаимодействие (ISO/SAE)");
        if (dtc.startsWith("U03")) return new Pair2("Network system code: network software (ISO/SAE)", "Ошибка сетевой системы: сетевое ПО (ISO/SAE)");
        if (dtc.startsWith("U04")) return new Pair2("Network system code: network data (ISO/SAE)", "Ошибка сетевой системы: сетевые данные (ISO/SAE)");
        if (dtc.startsWith("U05")) return new Pair2("Network system code: network data (ISO/SAE)", "Ошибка сетевой системы: сетевые данные (ISO/SAE)");
        // Only U06 is marked reserved here. U07 to U0F are not listed, so those codes fall through
        // to the U catch-all.
        if (dtc.startsWith("U06")) return new Pair2("Network system code (ISO/SAE Reserved)", "Ошибка сетевой системы (резерв ISO/SAE)");
        // U1 and U2 are matched on two characters, so every code in those groups gets the
        // manufacturer text.
        if (dtc.startsWith("U1")) return new Pair2("Network system code (Manufacturer)", "Ошибка сетевой системы (резерв производителя)");
        if (dtc.startsWith("U2")) return new Pair2("Network system code (Manufacturer)", "Ошибка сетевой системы (резерв производителя)");
        // In the U3 group only U30 and U31 are named. A code such as "U3200" goes on to the U
        // catch-all.
        if (dtc.startsWith("U30")) return new Pair2("Network system code: control module/power distribution (ISO/SAE)", "Ошибка сетевой системы: управляющий модуль/распределение питания (ISO/SAE)");
        if (dtc.startsWith("U31")) return new Pair2("Network system code (ISO/SAE Reserved)", "Ошибка сетевой системы (резерв ISO/SAE)");
        if (dtc.startsWith("U")) return new Pair2("Network system code (Unknown)", "Ошибка сетевой системы (неизвестная)");

        // Reached only by five-character codes whose first character is not an upper-case B, C, P
        // or U, for example "X1234" or "b0001". It returns the same pair as a failed length check,
        // so a caller cannot tell the two cases apart.
        return new Pair2("Unknown code", "Неизвестная ошибка");
    }
}
