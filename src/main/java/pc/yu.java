/*
 * Holds one shared set of component objects, built once when the class initialises and published
 * through the static dei field. The constructor sets dei before it builds any field, so code that
 * reads dei during construction sees an instance that is only partly filled in. Fields ye9, k2y
 * and dix hold class references rather than instances.
 */
package pc;

public final class yu {
    public static yu dei;
    public final hne ydd;
    public final kj c8i;
    public final krs rxu;
    public final wi7 e6d;
    public final cwf jcu;
    public final cu8 g2i;
    public final hh0 red;
    public final m7e i3e;
    public final uzg nc2;
    public final uzg x4m;
    public final snv oj4;
    public final fc4 zom;
    public final kre g1s;
    public final cuw wzq;
    public final Class ye9;
    public final Class k2y;
    public final Class dix;
    public final d4n wbv;

    public yu() {
        dei = this;
        this.ydd = new hne();
        this.jcu = new cwf();
        this.c8i = new kj();
        this.g2i = new cu8();
        this.wbv = new d4n();
        this.e6d = new wi7();
        this.rxu = new krs();
        this.i3e = new m7e();
        this.wzq = new cuw();
        this.ye9 = Object.class;
        this.k2y = si4.class;
        this.dix = cxc.class;
        this.red = new hh0();
        // One uzg object backs both x4m and nc2, so a change made through either field shows
        // through the other.
        uzg uzgVar = new uzg();
        this.x4m = uzgVar;
        this.nc2 = uzgVar;
        this.oj4 = new snv();
        this.zom = new fc4();
        this.g1s = new kre();
    }

    static {
        new yu();
    }
}
