/*
 * Gathers twenty-seven provider values from a parent v8s, each tied to the same lifecycle, and
 * serves them back through the v8s accessors. The constructor does all the work: six d24 members
 * go through the wjw.ydd binder with a fresh ge3 descriptor each, and twenty-one qwo members go
 * through k87.ydd with qwo.class. Every accessor then returns its stored field, so later calls
 * never reach the parent or bind anything again.
 */
package pc;

public final class ProviderBundle extends v8s {
    /**
     * Each field holds the value bound from the parent's accessor of the same name and is assigned
     * once, in the constructor.
     */
    public final d24 e6dValue;
    public final d24 rxuValue;
    public final qwo nghValue;
    public final qwo wzqValue;
    public final qwo yddValue;
    public final qwo i3eValue;
    public final qwo rk2Value;
    public final qwo redValue;
    public final qwo c8iValue;
    public final qwo jr8Value;
    public final qwo g2iValue;
    public final qwo wbvValue;
    public final qwo gixValue;
    public final qwo jcuValue;
    public final qwo k2yValue;
    public final qwo dixValue;
    public final qwo r8rValue;
    public final qwo g1sValue;
    public final qwo evoValue;
    public final qwo vb5Value;
    public final qwo deiValue;
    public final qwo dgbValue;
    public final d24 x4mValue;
    public final d24 oj4Value;
    public final d24 nc2Value;
    public final d24 zomValue;
    public final qwo ye9Value;

    /**
     * Calls every parent accessor exactly once, in field declaration order, passing lifecycle to
     * each binding; if those accessors or binders have side effects, reordering these lines
     * changes the order in which those effects happen.
     */
    public ProviderBundle(v8s parent, zfs lifecycle){
        // One binder instance serves all six d24 bindings below.
        wjw binder = wjw.ydd;
        // Binds a d24 from the parent's value, the lifecycle and a ge3 descriptor carrying
        // ika.ydd, the target class and nrn.ydd; a new ge3 is built for every call.
        this.e6dValue = binder.<d24>ydd(parent.e6d(), lifecycle, new ge3<d24>(ika.ydd, d24.class, nrn.ydd));
        this.rxuValue = binder.<d24>ydd(parent.rxu(), lifecycle, new ge3<d24>(ika.ydd, d24.class, nrn.ydd));
        // k87.ydd takes the same ika.ydd and nrn.ydd pieces as the ge3 path, with qwo.class, ahead
        // of the parent value and lifecycle; its result is cast to qwo, so any other type fails
        // here with ClassCastException.
        this.nghValue = (qwo) k87.ydd(ika.ydd, qwo.class, nrn.ydd, parent.ngh(), lifecycle);
        this.wzqValue = (qwo) k87.ydd(ika.ydd, qwo.class, nrn.ydd, parent.wzq(), lifecycle);
        this.yddValue = (qwo) k87.ydd(ika.ydd, qwo.class, nrn.ydd, parent.ydd(), lifecycle);
        this.i3eValue = (qwo) k87.ydd(ika.ydd, qwo.class, nrn.ydd, parent.i3e(), lifecycle);
        this.rk2Value = (qwo) k87.ydd(ika.ydd, qwo.class, nrn.ydd, parent.rk2(), lifecycle);
        this.redValue = (qwo) k87.ydd(ika.ydd, qwo.class, nrn.ydd, parent.red(), lifecycle);
        this.c8iValue = (qwo) k87.ydd(ika.ydd, qwo.class, nrn.ydd, parent.c8i(), lifecycle);
        this.jr8Value = (qwo) k87.ydd(ika.ydd, qwo.class, nrn.ydd, parent.jr8(), lifecycle);
        this.g2iValue = (qwo) k87.ydd(ika.ydd, qwo.class, nrn.ydd, parent.g2i(), lifecycle);
        this.wbvValue = (qwo) k87.ydd(ika.ydd, qwo.class, nrn.ydd, parent.wbv(), lifecycle);
        this.gixValue = (qwo) k87.ydd(ika.ydd, qwo.class, nrn.ydd, parent.gix(), lifecycle);
        this.jcuValue = (qwo) k87.ydd(ika.ydd, qwo.class, nrn.ydd, parent.jcu(), lifecycle);
        this.k2yValue = (qwo) k87.ydd(ika.ydd, qwo.class, nrn.ydd, parent.k2y(), lifecycle);
        this.dixValue = (qwo) k87.ydd(ika.ydd, qwo.class, nrn.ydd, parent.dix(), lifecycle);
        this.r8rValue = (qwo) k87.ydd(ika.ydd, qwo.class, nrn.ydd, parent.r8r(), lifecycle);
        this.g1sValue = (qwo) k87.ydd(ika.ydd, qwo.class, nrn.ydd, parent.g1s(), lifecycle);
        this.evoValue = (qwo) k87.ydd(ika.ydd, qwo.class, nrn.ydd, parent.evo(), lifecycle);
        this.vb5Value = (qwo) k87.ydd(ika.ydd, qwo.class, nrn.ydd, parent.vb5(), lifecycle);
        this.deiValue = (qwo) k87.ydd(ika.ydd, qwo.class, nrn.ydd, parent.dei(), lifecycle);
        this.dgbValue = (qwo) k87.ydd(ika.ydd, qwo.class, nrn.ydd, parent.dgb(), lifecycle);
        // The last four d24 members use the binder path like e6d and rxu, even though they follow
        // the qwo block.
        this.x4mValue = binder.<d24>ydd(parent.x4m(), lifecycle, new ge3<d24>(ika.ydd, d24.class, nrn.ydd));
        this.oj4Value = binder.<d24>ydd(parent.oj4(), lifecycle, new ge3<d24>(ika.ydd, d24.class, nrn.ydd));
        this.nc2Value = binder.<d24>ydd(parent.nc2(), lifecycle, new ge3<d24>(ika.ydd, d24.class, nrn.ydd));
        this.zomValue = binder.<d24>ydd(parent.zom(), lifecycle, new ge3<d24>(ika.ydd, d24.class, nrn.ydd));
        // ye9 is bound last, after the second d24 group, matching its place at the end of the
        // field list.
        this.ye9Value = (qwo) k87.ydd(ika.ydd, qwo.class, nrn.ydd, parent.ye9(), lifecycle);
    }

    /**
     * Accessors return the fields cached at construction, so callers get the same instance per
     * member for the whole life of this bundle.
     */
    @Override public final d24 e6d(){return this.e6dValue;}

    @Override public final d24 rxu(){return this.rxuValue;}

    @Override public final qwo ngh(){return this.nghValue;}

    @Override public final qwo wzq(){return this.wzqValue;}

    @Override public final qwo ydd(){return this.yddValue;}

    @Override public final qwo i3e(){return this.i3eValue;}

    @Override public final qwo rk2(){return this.rk2Value;}

    @Override public final qwo red(){return this.redValue;}

    @Override public final qwo c8i(){return this.c8iValue;}

    @Override public final qwo jr8(){return this.jr8Value;}

    @Override public final qwo g2i(){return this.g2iValue;}

    @Override public final qwo wbv(){return this.wbvValue;}

    @Override public final qwo gix(){return this.gixValue;}

    @Override public final qwo jcu(){return this.jcuValue;}

    @Override public final qwo k2y(){return this.k2yValue;}

    @Override public final qwo dix(){return this.dixValue;}

    @Override public final qwo r8r(){return this.r8rValue;}

    @Override public final qwo g1s(){return this.g1sValue;}

    @Override public final qwo evo(){return this.evoValue;}

    @Override public final qwo vb5(){return this.vb5Value;}

    @Override public final qwo dei(){return this.deiValue;}

    @Override public final qwo dgb(){return this.dgbValue;}

    @Override public final d24 x4m(){return this.x4mValue;}

    @Override public final d24 oj4(){return this.oj4Value;}

    @Override public final d24 nc2(){return this.nc2Value;}

    @Override public final d24 zom(){return this.zomValue;}

    @Override public final qwo ye9(){return this.ye9Value;}
}
