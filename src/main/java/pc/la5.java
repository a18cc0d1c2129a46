/*
 * Describes one data layout on top of uxr. The constructor passes fixed identifiers to the
 * superclass, then appends one i57 entry per displayed value to jcu_2 through nc2, in source
 * order. Each entry pairs an x11 label, given again to d1h, with a decoder placed by offset. f3f,
 * xuh and mwa take a unit, a factor and an addend, cay maps raw codes to text, and kgg reads one
 * bit. The static block builds an instance when the class is initialised, and the constructor
 * publishes it in e6d.
 */
package pc;

public final class la5 extends uxr {
    /**
     * Holds the most recently constructed instance; the static block sets it during class
     * initialisation, and each later construction replaces it.
     */
    public static la5 e6d;

    static {
        new la5();
    }

    public la5() {
        // The superclass receives fr5.wbv, two identifier strings and the integer 6 as given, the
        // same for every instance.
        super(fr5.wbv, "23100-66RF", "23100-66RE", 6);
        // Assigned only after super returns, so while the superclass constructor runs, e6d is
        // still null or the previous instance.
        e6d = this;

        // The first entry builds its label through z7k.ydd with da0.e6d and its unit through
        // jme.ydd with elp.ydd, not plain x11 objects; its factor 0.25 in rpm is shared with
        // offsets 2 and 48.
        jcu_2.nc2(new i57(z7k.ydd(da0.e6d, "Input shaft", "Input shaft"), new d1h(new x11("Input shaft", "Input shaft")), new f3f(0, jme.ydd(elp.ydd, "rpm", "об/мин"), 0.25, 0.0), false));
        // Offsets in this block are 0, 2, 5, 7, 9, 11, 13, 16, 18, 20 and 22, and they must keep
        // matching the data layout when entries are added or moved.
        jcu_2.nc2(new i57(new x11("Output shaft", "Output shaft"), new d1h(new x11("Output shaft", "Output shaft")), new f3f(2, new x11("rpm", "об/мин"), 0.25, 0.0), false));
        // Clutch, select and shift positions share the unit da0.e6d.ydd and factor 1.0, so
        // changing that shared unit object affects all three.
        jcu_2.nc2(new i57(new x11("Clutch position", "Clutch position"), new d1h(new x11("Clutch position", "Clutch position")), new f3f(5, da0.e6d.ydd, 1.0, 0.0), false));
        jcu_2.nc2(new i57(new x11("Select position", "Select position"), new d1h(new x11("Select position", "Select position")), new f3f(7, da0.e6d.ydd, 1.0, 0.0), false));
        jcu_2.nc2(new i57(new x11("Shift position", "Shift position"), new d1h(new x11("Shift position", "Shift position")), new f3f(9, da0.e6d.ydd, 1.0, 0.0), false));
        // Label and d1h text come from iji.g2i (c8i and jcu) rather than new x11 objects; a raw
        // 12500 scaled by 0.001 is 12.5 V.
        jcu_2.nc2(new i57(iji.g2i.c8i, new d1h(iji.g2i.jcu), new f3f(11, new x11("V", "В"), 0.001, 0.0), false));
        // 0.000392156862745098 is 1/2550, so 255 scaled by it is 0.1 MPa.
        jcu_2.nc2(new i57(new x11("Oil pressure", "Oil pressure"), new d1h(new x11("Oil pressure", "Oil pressure")), new f3f(13, new x11("MPa", "МПа"), 0.000392156862745098, 0.0), false));
        // The four solenoid control entries at 16, 18, 20 and 22 use factor 1.0 with addend 0.0
        // and unit mA.
        jcu_2.nc2(new i57(new x11("Clutch solenoid control", "Clutch solenoid control"), new d1h(new x11("Clutch solenoid control", "Clutch solenoid control")), new f3f(16, new x11("mA", "мА"), 1.0, 0.0), false));
        jcu_2.nc2(new i57(new x11("Select solenoid control", "Select solenoid control"), new d1h(new x11("Select solenoid control", "Select solenoid control")), new f3f(18, new x11("mA", "мА"), 1.0, 0.0), false));
        jcu_2.nc2(new i57(new x11("Shift solenoid #1 (odd)control", "Shift solenoid #1 (odd)control"), new d1h(new x11("Shift solenoid #1 (odd)control", "Shift solenoid #1 (odd)control")), new f3f(20, new x11("mA", "мА"), 1.0, 0.0), false));
        jcu_2.nc2(new i57(new x11("Shift solenoid #2 (even)control", "Shift solenoid #2 (even)control"), new d1h(new x11("Shift solenoid #2 (even)control", "Shift solenoid #2 (even)control")), new f3f(22, new x11("mA", "мА"), 1.0, 0.0), false));
        // Takes its labels from b3c.g2i and, like both shaft speeds, uses factor 0.25 in rpm; no
        // entry here reads offsets 24 to 47.
        jcu_2.nc2(new i57(b3c.g2i.c8i, new d1h(b3c.g2i.jcu), new f3f(48, new x11("rpm", "об/мин"), 0.25, 0.0), false));
        // yq8.u1a supplies the label pairs for three entries, e6d, rxu and jcu, each giving jcu
        // (cast to x11) for the label and ydd for d1h.
        yq8 sensors = yq8.u1a;
        // xuh at offsets 50 and 51 uses unit elp.wbv() and factor 0.39215686274509803, which is
        // 100/255, so 255 scaled by it gives 100.
        jcu_2.nc2(new i57((x11) sensors.e6d.jcu, new d1h(sensors.e6d.ydd), new xuh(50, elp.wbv(), 0.39215686274509803, 0.0), false));
        jcu_2.nc2(new i57((x11) sensors.rxu.jcu, new d1h(sensors.rxu.ydd), new xuh(51, elp.wbv(), 0.39215686274509803, 0.0), false));
        // mwa takes an integer factor and addend, unlike the double pairs of f3f and xuh; here 1
        // and -40 with elp.jcu(), the unit also used at offsets 58 and 101.
        jcu_2.nc2(new i57((x11) sensors.jcu.jcu, new d1h(sensors.jcu.ydd), new mwa(57, elp.jcu(), 1, -40), false));
        // Taken as factor and addend, a raw 160 gives 160 × 0.5 − 40 = 40.
        jcu_2.nc2(new i57(new x11("Outside air temperature", "Outside air temperature"), new d1h(new x11("Outside air temperature", "Outside air temperature")), new xuh(58, elp.jcu(), 0.5, -40.0), false));
        jcu_2.nc2(new i57(new x11("Barometric pressure", "Barometric pressure"), new d1h(new x11("Barometric pressure", "Barometric pressure")), new mwa(59, new x11("kPa", "кПа"), 1, 0), false));
        // Offsets 57 to 60 are consecutive: two temperatures, a pressure in kPa and a speed whose
        // labels come from rxo.g2i.
        jcu_2.nc2(new i57(rxo.g2i.c8i, new d1h(rxo.g2i.jcu), new mwa(60, new x11("km/h", "км/ч"), 1, 0), false));

        // Enumerated values: raw value -> displayed text
        tuf enumTables = tuf.g2i;
        // The ak1 pairs go through tuf.ydd, then enumTables.ydd.ydd; the result is cast to mal and
        // wrapped by vmf.ydd before cay gets it with offset 78; codes run 0 to 3.
        cay clutchControl = new cay(78, vmf.ydd((mal) enumTables.ydd.ydd(tuf.ydd(new ak1[]{new ak1(0, "Closed"), new ak1(1, "Stopped before engaging"), new ak1(2, "Stopped after engaging"), new ak1(3, "Opened")}))));
        // Each cay local feeds exactly one entry.
        jcu_2.nc2(new i57(new x11("Clutch control", "Clutch control"), new d1h(new x11("Clutch control", "Clutch control")), clutchControl, false));
        // Codes 6 and 7 both show "-", so they cannot be told apart on display; 8 is R and 9 is N,
        // covering 0 to 9 without gaps.
        cay gearPosition = new cay(81, vmf.ydd((mal) enumTables.ydd.ydd(tuf.ydd(new ak1[]{new ak1(0, "Shift in progress"), new ak1(1, "1"), new ak1(2, "2"), new ak1(3, "3"), new ak1(4, "4"), new ak1(5, "5"), new ak1(6, "-"), new ak1(7, "-"), new ak1(8, "R"), new ak1(9, "N")}))));
        jcu_2.nc2(new i57(new x11("Gear position", "Gear position"), new d1h(new x11("Gear position", "Gear position")), gearPosition, false));
        // Code 0 turns the indicator off and 1 to 5 show the gear; unlike offset 81 there are no R
        // or N codes.
        cay manualGearPosition = new cay(83, vmf.ydd((mal) enumTables.ydd.ydd(tuf.ydd(new ak1[]{new ak1(0, "Gear position indicator off"), new ak1(1, "1"), new ak1(2, "2"), new ak1(3, "3"), new ak1(4, "4"), new ak1(5, "5")}))));
        jcu_2.nc2(new i57(new x11("Manual gear position", "Manual gear position"), new d1h(new x11("Manual gear position", "Manual gear position")), manualGearPosition, false));
        // Uses mwa with addend 0, unlike the -40 at offset 57, although both use elp.jcu().
        jcu_2.nc2(new i57(new x11("Clutch temperature", "Clutch temperature"), new d1h(new x11("Clutch temperature", "Clutch temperature")), new mwa(101, elp.jcu(), 1, 0), false));
        // Three codes, 0 for normal and 1 and 2 for the two hot modes, read from offset 102 just
        // after the clutch temperature.
        cay clutchHighTemp = new cay(102, vmf.ydd((mal) enumTables.ydd.ydd(tuf.ydd(new ak1[]{new ak1(0, "Normal"), new ak1(1, "Hot mode 1"), new ak1(2, "Hot mode 2")}))));
        jcu_2.nc2(new i57(new x11("Clutch high temp. control", "Clutch high temp. control"), new d1h(new x11("Clutch high temp. control", "Clutch high temp. control")), clutchHighTemp, false));

        // Single-bit flags: byte offset, bit index, state labels
        f1o flags = f1o.oj4;
        // Byte 110 uses bits 0, 1, 2, 6 and 7; bits 3 to 5 have no entry.
        jcu_2.nc2(new i57(new x11("Automatic discrimination (ABS/ESP)", "Automatic discrimination (ABS/ESP)"), new d1h(new x11("Automatic discrimination (ABS/ESP)", "Automatic discrimination (ABS/ESP)")), new kgg(110, 0, flags.nc2), false));
        jcu_2.nc2(new i57(new x11("ABS equipped", "ABS equipped"), new d1h(new x11("ABS equipped", "ABS equipped")), new kgg(110, 1, flags.x4m), false));
        jcu_2.nc2(new i57(new x11("ESP/ABS Hill hold equipped", "ESP/ABS Hill hold equipped"), new d1h(new x11("ESP/ABS Hill hold equipped", "ESP/ABS Hill hold equipped")), new kgg(110, 2, flags.x4m), false));
        // Each feature comes as a pair: an automatic-discrimination bit with flags.nc2 labels,
        // then an equipped bit with flags.x4m; push start repeats this at bits 6 and 7 of byte
        // 111.
        jcu_2.nc2(new i57(new x11("Automatic discrimination (AEB)", "Automatic discrimination (AEB)"), new d1h(new x11("Automatic discrimination (AEB)", "Automatic discrimination (AEB)")), new kgg(110, 6, flags.nc2), false));
        jcu_2.nc2(new i57(new x11("AEB equipped", "AEB equipped"), new d1h(new x11("AEB equipped", "AEB equipped")), new kgg(110, 7, flags.x4m), false));
        jcu_2.nc2(new i57(new x11("Automatic discrimination (Push start)", "Automatic discrimination (Push start)"), new d1h(new x11("Automatic discrimination (Push start)", "Automatic discrimination (Push start)")), new kgg(111, 6, flags.nc2), false));
        jcu_2.nc2(new i57(new x11("Push start equipped", "Push start equipped"), new d1h(new x11("Push start equipped", "Push start equipped")), new kgg(111, 7, flags.x4m), false));
        // Byte 112 is fully used: bits 0 to 7 stand for M1 to M5 and H1 to H3 in order, all with
        // flags.ydd labels.
        jcu_2.nc2(new i57(new x11("Lever position: M1", "Lever position: M1"), new d1h(new x11("Lever position: M1", "Lever position: M1")), new kgg(112, 0, flags.ydd), false));
        jcu_2.nc2(new i57(new x11("Lever position: M2", "Lever position: M2"), new d1h(new x11("Lever position: M2", "Lever position: M2")), new kgg(112, 1, flags.ydd), false));
        jcu_2.nc2(new i57(new x11("Lever position: M3", "Lever position: M3"), new d1h(new x11("Lever position: M3", "Lever position: M3")), new kgg(112, 2, flags.ydd), false));
        jcu_2.nc2(new i57(new x11("Lever position: M4", "Lever position: M4"), new d1h(new x11("Lever position: M4", "Lever position: M4")), new kgg(112, 3, flags.ydd), false));
        jcu_2.nc2(new i57(new x11("Lever position: M5", "Lever position: M5"), new d1h(new x11("Lever position: M5", "Lever position: M5")), new kgg(112, 4, flags.ydd), false));
        jcu_2.nc2(new i57(new x11("Lever position: H1", "Lever position: H1"), new d1h(new x11("Lever position: H1", "Lever position: H1")), new kgg(112, 5, flags.ydd), false));
        jcu_2.nc2(new i57(new x11("Lever position: H2", "Lever position: H2"), new d1h(new x11("Lever position: H2", "Lever position: H2")), new kgg(112, 6, flags.ydd), false));
        jcu_2.nc2(new i57(new x11("Lever position: H3", "Lever position: H3"), new d1h(new x11("Lever position: H3", "Lever position: H3")), new kgg(112, 7, flags.ydd), false));
        // Drive door switch is read three times: wire at byte 114 bit 0, CAN at byte 120 bit 0,
        // and plain at byte 125 bit 0.
        jcu_2.nc2(new i57(new x11("Drive door switch (wire)", "Drive door switch (wire)"), new d1h(new x11("Drive door switch (wire)", "Drive door switch (wire)")), new kgg(114, 0, flags.ydd), false));
        jcu_2.nc2(new i57(new x11("Brake pedal switch #1", "Brake pedal switch #1"), new d1h(new x11("Brake pedal switch #1", "Brake pedal switch #1")), new kgg(114, 1, flags.ydd), false));
        jcu_2.nc2(new i57(new x11("Brake pedal switch #2", "Brake pedal switch #2"), new d1h(new x11("Brake pedal switch #2", "Brake pedal switch #2")), new kgg(114, 2, flags.ydd), false));
        jcu_2.nc2(new i57(new x11("Hydraulic pump active", "Hydraulic pump active"), new d1h(new x11("Hydraulic pump active", "Hydraulic pump active")), new kgg(118, 0, flags.ydd), false));
        // The only entry using the flags.g2i label set.
        jcu_2.nc2(new i57(new x11("Drive door switch (CAN)", "Drive door switch (CAN)"), new d1h(new x11("Drive door switch (CAN)", "Drive door switch (CAN)")), new kgg(120, 0, flags.g2i), false));
        jcu_2.nc2(new i57(new x11("Parking brake switch", "Parking brake switch"), new d1h(new x11("Parking brake switch", "Parking brake switch")), new kgg(120, 1, flags.ydd), false));
        jcu_2.nc2(new i57(new x11("A/C comp. switch", "A/C comp. switch"), new d1h(new x11("A/C comp. switch", "A/C comp. switch")), new kgg(120, 2, flags.ydd), false));
        jcu_2.nc2(new i57(new x11("Fuel cut active", "Fuel cut active"), new d1h(new x11("Fuel cut active", "Fuel cut active")), new kgg(120, 3, flags.ydd), false));
        jcu_2.nc2(new i57(new x11("Transaxle warning light (lighting)", "Transaxle warning light (lighting)"), new d1h(new x11("Transaxle warning light (lighting)", "Transaxle warning light (lighting)")), new kgg(123, 0, flags.ydd), false));
        jcu_2.nc2(new i57(new x11("Transaxle warning light (flashing)", "Transaxle warning light (flashing)"), new d1h(new x11("Transaxle warning light (flashing)", "Transaxle warning light (flashing)")), new kgg(123, 1, flags.ydd), false));
        jcu_2.nc2(new i57(new x11("Creep control active", "Creep control active"), new d1h(new x11("Creep control active", "Creep control active")), new kgg(123, 5, flags.ydd), false));
        jcu_2.nc2(new i57(new x11("Drive door switch", "Drive door switch"), new d1h(new x11("Drive door switch", "Drive door switch")), new kgg(125, 0, flags.ydd), false));
        // Uses its own ak1 pair of Manual and Automatic labels instead of one of the shared f1o
        // sets.
        jcu_2.nc2(new i57(new x11("A/M switch", "A/M switch"), new d1h(new x11("A/M switch", "A/M switch")), new kgg(125, 1, new ak1(new x11("Manual", "Manual"), new x11("Automatic", "Automatic"))), false));
        // Learning flags in byte 126 use bits 0, 3, 5, 6 and 7, all with flags.nc2 labels; bits 1,
        // 2 and 4 are not read.
        jcu_2.nc2(new i57(new x11("Contact point learning", "Contact point learning"), new d1h(new x11("Contact point learning", "Contact point learning")), new kgg(126, 0, flags.nc2), false));
        jcu_2.nc2(new i57(new x11("Clutch close learning", "Clutch close learning"), new d1h(new x11("Clutch close learning", "Clutch close learning")), new kgg(126, 3, flags.nc2), false));
        jcu_2.nc2(new i57(new x11("Clutch end stroke learning", "Clutch end stroke learning"), new d1h(new x11("Clutch end stroke learning", "Clutch end stroke learning")), new kgg(126, 5, flags.nc2), false));
        jcu_2.nc2(new i57(new x11("Clutch stroke check learning", "Clutch stroke check learning"), new d1h(new x11("Clutch stroke check learning", "Clutch stroke check learning")), new kgg(126, 6, flags.nc2), false));
        // The last entry; moving lines changes the order in which nc2 receives entries.
        jcu_2.nc2(new i57(new x11("Grid learning", "Grid learning"), new d1h(new x11("Grid learning", "Grid learning")), new kgg(126, 7, flags.nc2), false));
    }
}
