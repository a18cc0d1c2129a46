/*
 * Builds a fixed list of 23 readable values by calling jcu_2.nc2 once per entry in the
 * constructor, in the order written. Each entry is an i57 that pairs a display label, a Some
 * holding a description, a decoder object and false. Most labels and descriptions repeat the same
 * English text in both x11 slots, while unit names carry a Latin and a Cyrillic form. The first
 * integer passed to each decoder rises from 0 to 74 down the list, with several entries sharing 30
 * or 34 and told apart by a further argument.
 */
package pc;

public final class BatteryDataSet extends h2j {
    /**
     * Shared instance built when the class loads; the public constructor still lets other code
     * build separate copies, each filling its own list.
     */
    public static final BatteryDataSet INSTANCE = new BatteryDataSet();

    public BatteryDataSet() {
        super(2);
        // The label comes from z7k.ydd with da0.e6d rather than a plain x11, and the decoder is an
        // mwa with elp.jcu(), 1 and -40, the same last three arguments used again by the entry
        // whose first argument is 20.
        this.jcu_2.nc2(new i57(z7k.ydd(da0.e6d, "Battery temperature", "Battery temperature"), new Some(new x11("Battery temperature", "Battery temperature")), new mwa(0, elp.jcu(), 1, -40), false));
        // Label and description come from iji.g2i fields rather than inline text, as do the
        // entries with first arguments 20, 21 and 24, so their wording is changed in those
        // classes, not here.
        this.jcu_2.nc2(new i57(iji.g2i.c8i, new Some(iji.g2i.jcu), new f3f(1, new x11("V", "В"), 0.016276371404592965d, 0.0d), false));
        this.jcu_2.nc2(new i57(new x11("Battery current", "Battery current"), new Some(new x11("Battery current", "Battery current")), new f3f(3, new x11("A", "А"), 0.1d, -300.0d), false));
        // The entries with first arguments 7, 19 and 23 use xuh where neighbouring numeric entries
        // use f3f; both receive a unit x11, a factor and a second number in the same positions.
        this.jcu_2.nc2(new i57(new x11("Brake booster vacuum condition", "Brake booster vacuum condition"), new Some(new x11("Brake booster vacuum condition", "Brake booster vacuum condition")), new xuh(7, new x11("kPa", "кПа"), 0.4d, 0.0d), false));
        this.jcu_2.nc2(new i57(new x11("Brake stroke", "Brake stroke"), new Some(new x11("Brake stroke", "Brake stroke")), new f3f(10, elp.wbv(), 0.09765624475471123d, 0.0d), false));
        this.jcu_2.nc2(new i57(new x11("Counter for ISG restart", "Counter for ISG restart"), new Some(new x11("Counter for ISG restart", "Counter for ISG restart")), new f3f(16, da0.e6d.ydd, 5.0d, 0.0d), false));
        this.jcu_2.nc2(new i57(new x11("Brake stroke sensor", "Brake stroke sensor"), new Some(new x11("Brake stroke sensor", "Brake stroke sensor")), new xuh(19, new x11("V", "В"), 0.019529411764705885d, 0.0d), false));
        this.jcu_2.nc2(new i57((x11) yq8.u1a.jcu.jcu, new Some(yq8.u1a.jcu.ydd), new mwa(20, elp.jcu(), 1, -40), false));
        this.jcu_2.nc2(new i57(rxo.g2i.c8i, new Some(rxo.g2i.jcu), new f3f(21, new x11("km/h", "км/ч"), 0.125d, 0.0d), false));
        this.jcu_2.nc2(new i57(new x11("Accel. pos", "Accel. pos"), new Some(new x11("Accel. pos", "Accel. pos")), new xuh(23, elp.wbv(), 0.39215686274509803d, 0.0d), false));
        this.jcu_2.nc2(new i57(b3c.g2i.c8i, new Some(b3c.g2i.jcu), new f3f(24, new x11("rpm", "об/мин"), 0.25d, 0.0d), false));
        // Unlike the other mwa entries, this one passes 75 and 0 with an rpm unit pair.
        this.jcu_2.nc2(new i57(new x11("ISG rotation speed", "ISG rotation speed"), new Some(new x11("ISG rotation speed", "ISG rotation speed")), new mwa(26, new x11("rpm", "об/мин"), 75, 0), false));
        // These four entries share 30 and differ only in the second argument, 0 to 3; each uses
        // the same f1o.oj4.ydd text source.
        this.jcu_2.nc2(new i57(new x11("Flag used for validation of Belt slipping", "Flag used for validation of Belt slipping"), new Some(new x11("Flag used for validation of Belt slipping", "Flag used for validation of Belt slipping")), new kgg(30, 0, f1o.oj4.ydd), false));
        this.jcu_2.nc2(new i57(new x11("Belt slip judgement func status for assist or generation or regeneration strategy", "Belt slip judgement func status for assist or generation or regeneration strategy"), new Some(new x11("Belt slip judgement func status for assist or generation or regeneration strategy", "Belt slip judgement func status for assist or generation or regeneration strategy")), new kgg(30, 1, f1o.oj4.ydd), false));
        this.jcu_2.nc2(new i57(new x11("Belt slip judgement 4 IS status for idle stop inhibit judgement", "Belt slip judgement 4 IS status for idle stop inhibit judgement"), new Some(new x11("Belt slip judgement 4 IS status for idle stop inhibit judgement", "Belt slip judgement 4 IS status for idle stop inhibit judgement")), new kgg(30, 2, f1o.oj4.ydd), false));
        this.jcu_2.nc2(new i57(new x11("Belt slip judgement 4 FIXGEN status for fixed generation mode judgement", "Belt slip judgement 4 FIXGEN status for fixed generation mode judgement"), new Some(new x11("Belt slip judgement 4 FIXGEN status for fixed generation mode judgement", "Belt slip judgement 4 FIXGEN status for fixed generation mode judgement")), new kgg(30, 3, f1o.oj4.ydd), false));
        // The three status entries at 34 take index pairs {1,0}, {3,2} and {5,4}, each listed high
        // first, and the calibration entry below takes 6, so none of them repeat a value. Each
        // lookup table maps codes 0 to 3 to text, is built by tuf.ydd, passed through
        // tuf.g2i.ydd.ydd and cast to mal.
        this.jcu_2.nc2(new i57(new x11("Battery voltage status from battery sensor", "Battery voltage status from battery sensor"), new Some(new x11("Battery voltage status from battery sensor", "Battery voltage status from battery sensor")), new n0f(34, new int[]{1, 0}, (mal) tuf.g2i.ydd.ydd(tuf.ydd(new ak1[]{new ak1(0, new x11("No error", "No error")), new ak1(1, new x11("Open circuit error", "Open circuit error")), new ak1(2, new x11("HW defect", "HW defect")), new ak1(3, new x11("LIN saturation", "LIN saturation"))}))), false));
        this.jcu_2.nc2(new i57(new x11("Battery current status from battery sensor", "Battery current status from battery sensor"), new Some(new x11("Battery current status from battery sensor", "Battery current status from battery sensor")), new n0f(34, new int[]{3, 2}, (mal) tuf.g2i.ydd.ydd(tuf.ydd(new ak1[]{new ak1(0, new x11("No error", "No error")), new ak1(1, new x11("Open circuit error", "Open circuit error")), new ak1(2, new x11("HW defect (ADC defect)", "HW defect (ADC defect)")), new ak1(3, new x11("LIN saturation (no ADC defect)", "LIN saturation (no ADC defect)"))}))), false));
        this.jcu_2.nc2(new i57(new x11("Battery temperature status from battery sensor", "Battery temperature status from battery sensor"), new Some(new x11("Battery temperature status from battery sensor", "Battery temperature status from battery sensor")), new n0f(34, new int[]{5, 4}, (mal) tuf.g2i.ydd.ydd(tuf.ydd(new ak1[]{new ak1(0, new x11("No error", "No error")), new ak1(1, new x11("-", "-")), new ak1(2, new x11("HW defect (ADC defect)", "HW defect (ADC defect)")), new ak1(3, new x11("LIN saturation (no ADC defect)", "LIN saturation (no ADC defect)"))}))), false));
        // A kgg with an ak1 of two texts, Incomplete then Complete, instead of the f1o.oj4.ydd
        // source used by the entries at 30.
        this.jcu_2.nc2(new i57(new x11("Battery sensor calibration", "Battery sensor calibration"), new Some(new x11("Battery sensor calibration", "Battery sensor calibration")), new kgg(34, 6, new ak1(new x11("Incomplete", "Incomplete"), new x11("Complete", "Complete"))), false));
        // Together with Battery current (-300.0) and the cranking peak entry (3.0), this is one of
        // three f3f entries with a non-zero last number; every other f3f entry passes 0.0.
        this.jcu_2.nc2(new i57(new x11("ISG regulated voltage", "ISG regulated voltage"), new Some(new x11("ISG regulated voltage", "ISG regulated voltage")), new f3f(65, new x11("V", "В"), 0.025d, 10.6d), false));
        this.jcu_2.nc2(new i57(new x11("Pb battery SOC", "Pb battery SOC"), new Some(new x11("Pb battery SOC", "Pb battery SOC")), new f3f(67, elp.wbv(), 0.1d, 0.0d), false));
        this.jcu_2.nc2(new i57(new x11("Battery at last cranking peak", "Battery at last cranking peak"), new Some(new x11("Battery at last cranking peak", "Battery at last cranking peak")), new f3f(74, new x11("V", "В"), 0.0009765624475471123d, 3.0d), false));
    }
}
