/*
 * A map view whose values pass through the zfs ydd each time they are read; nothing is cached.
 * Lookups, iteration and traversal read the original map jcu, and size and key membership are
 * exactly the original's. jcu_3 and ydd(ak1) build a new map from yd6.ydd inside an aos holder and
 * leave the original untouched. g2i stacks another view over this one.
 */
package pc;

public final class tgs extends evs implements mal {
    public final zfs ydd;
    public final evs jcu;

    public final be v8() {
        return gqo.jcu;
    }

    @Override
    public final de6 e6d() {
        return this;
    }

    @Override
    public final gqb rk2() {
        return gun();
    }

    @Override
    public final Object zom(v4u f) {
        return rxu((zfs)f);
    }

    @Override
    public final o3y keySet() {
        return new q9g(this);
    }

    @Override
    public final e3e ydd() {
        return this;
    }

    @Override
    public final xwk ydd_4() {
        return this;
    }

    @Override
    public final qlr ydd_5() {
        return this;
    }

    public final qlr c8i() {
        return yd6.ydd;
    }

    public final qlr jcu_3(Object k) {
        // Through u47, collects into the holder those entries of this that pass the lgr filter
        // built from k. The holder's final value is the result.
        aos nil = new aos(yd6.ydd);
        lgr keyMatch = new lgr(k);
        jh4 filtered = new jh4(this, keyMatch);
        u47 add = new u47(nil);
        this.ydd(new nu2(filtered, add));
        return (mal)nil.ydd;
    }

    @Override
    public final qlr ydd(ak1 p) {
        // Copies this into a new holder with ohg.ydd, then adds one pair rebuilt from p.rxu() and
        // p.x4m(). The holder is updated, and the new map is returned.
        aos nil = new aos(yd6.ydd);
        ohg.ydd(nil, this);
        ak1 pair = new ak1(p.rxu(), p.x4m());
        qlr updated;
        nil.ydd = updated = nil.ydd.ydd(pair);
        return (mal)updated;
    }

    @Override
    public final void ydd(v4u f) {
        // Traverses the original map, not this view. o33 filters the entries, and skl, built from
        // this and f, runs on each entry that passes.
        evs original = this.jcu;
        o33 entryFilter = new o33();
        jh4 filtered = new jh4(original, entryFilter);
        skl action = new skl(this, f);
        original.ydd(new nu2(filtered, action));
    }

    @Override
    public final s3u get(Object k) {
        // A missing key (e.i3e() true) gives ika.ydd without calling the mapper. Otherwise the
        // value is mapped anew on every call and wrapped in d1h.
        s3u e = this.jcu.get(k);
        v4u mapper = this.ydd;
        return e.i3e() ? ika.ydd : new d1h(mapper.ydd(e.rxu()));
    }

    @Override
    public final int size() {
        return this.jcu.size();
    }

    @Override
    public final y2a iterator() {
        // The original's iterator is first passed through e8g. edv then applies fkt, built from
        // this, to each item.
        jdd entries = this.jcu.iterator().ydd(new e8g());
        fkt mapEntry = new fkt(this);
        return new edv(entries, mapEntry);
    }

    @Override
    public final boolean contains(Object k) {
        return this.jcu.contains(k);
    }

    public final tgs g2i(zfs mapValues) {
        return new tgs(this, mapValues);
    }

    /**
     * Fields are set before super(), so they are already in place when the superclass constructor
     * runs.
     */
    public tgs(mal original, zfs mapValues) {
        this.ydd = mapValues;
        this.jcu = (evs)original;
        super();
    }
}
