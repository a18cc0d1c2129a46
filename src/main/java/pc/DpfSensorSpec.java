/*
 * Declares one shared spec, passing rht.wbv, the same text twice and 85 to uxr, then adds nine
 * entries to jcu_2 in the listed order. Each entry is an i57 with a label, a Some description, a
 * decoder and false, and the decoders' first integer arguments rise from 2 to 92.
 */
package pc;

public final class DpfSensorSpec extends uxr {
    public static final DpfSensorSpec INSTANCE = new DpfSensorSpec();

    public DpfSensorSpec() {
        super(rht.wbv, "33920-68L0", "33920-68L0", 85);
        // Label built via z7k.ydd and unit via jme.ydd with elp.ydd, where the later entries build
        // x11 directly.
        this.jcu_2.nc2(new i57(z7k.ydd(da0.e6d, "DPF diff. pressure", "DPF diff. pressure"), new Some(new x11("DPF diff. pressure", "DPF diff. pressure")), new f3f(2, jme.ydd(elp.ydd, "kPa", "кПа"), 0.1d, 0.0d), false));
        this.jcu_2.nc2(new i57(new x11("Inlet DPF EGT", "Inlet DPF EGT"), new Some(new x11("Inlet DPF EGT", "Inlet DPF EGT")), new f3f(6, elp.jcu(), 0.1d, -40.0d), false));
        // Tiny factor and a negative second number, -0.65535, unlike the 0.0 of most entries here.
        this.jcu_2.nc2(new i57(new x11("DPF flow resistance", "DPF flow resistance"), new Some(new x11("DPF flow resistance", "DPF flow resistance")), new f3f(8, new x11("kPa/m³h", "kPa/m³h"), 2.0E-5d, -0.65535d), false));
        this.jcu_2.nc2(new i57(new x11("Distance from DPF light on", "Distance from DPF light on"), new Some(new x11("Distance from DPF light on", "Distance from DPF light on")), new f3f(11, new x11("km", "км"), 1.0d, 0.0d), false));
        this.jcu_2.nc2(new i57(new x11("Soot mass", "Soot mass"), new Some(new x11("Soot mass", "Soot mass")), new f3f(52, elp.wbv(), 0.015259021896696421d, 0.0d), false));
        // Built through g8k.ydd rather than a constructor, and its table pairs codes 0 to 3 with
        // plain strings instead of x11.
        this.jcu_2.nc2(new i57(new x11("Particulate filter status", "Particulate filter status"), new Some(new x11("Particulate filter status", "Particulate filter status")), g8k.ydd(54, (mal) tuf.g2i.ydd.ydd(tuf.ydd(new ak1[]{new ak1(0, "Broken"), new ak1(1, "Range1"), new ak1(2, "Range2"), new ak1(3, "Range3")}))), false));
        // eok takes only a unit and one factor, with no second number, as does the entry at 62.
        this.jcu_2.nc2(new i57(new x11("Distance from DPF replace", "Distance from DPF replace"), new Some(new x11("Distance from DPF replace", "Distance from DPF replace")), new eok(59, new x11("km", "км"), 0.1d), false));
        this.jcu_2.nc2(new i57(new x11("Distance from regenerate", "Distance from regenerate"), new Some(new x11("Distance from regenerate", "Distance from regenerate")), new eok(62, new x11("km", "км"), 0.1d), false));
        this.jcu_2.nc2(new i57(new x11("Oil life", "Oil life"), new Some(new x11("Oil life", "Oil life")), new f3f(92, elp.wbv(), 0.0015259021896696422d, 0.0d), false));
    }
}
