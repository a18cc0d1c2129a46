/*
 * Builds one shared registry and answers lookups against it. The static initializer constructs an
 * instance; its constructor publishes itself in c8i and then fills a new xb8 through k6t and kia
 * registration calls. Lookups later read xb8's maps and fall back to jcu_2 through c8i, so c8i
 * must be set before any lookup runs. ydd(dw8) picks a qlr by the runtime type of the key, trying
 * up to two codes and then a per-key default, and ydd(dw8, zfs) filters and orders that result.
 * The static ydd(cuf) wraps its input in up to three layers, depending on what the input contains.
 */
package pc;

public final class zx6 {
    /**
     * Holds the most recently constructed instance. The static initializer sets it at class load,
     * and lookups read its jcu_2 and, for j2b keys, its registry.
     */
    public static zx6 c8i;

    /**
     * Registry filled by the constructor. Its jcu, c8i, g2i and wbv maps are keyed by ak1(key
     * name, code), and its ydd map is keyed by key.rxu().
     */
    public final xb8 ydd;
    /**
     * Default result that lookups return when the per-key fallback entry is ika.ydd; taken from
     * yd6.ydd.
     */
    public final yd6 jcu_2;

    static {
        // The new instance is not kept here, because the constructor stores itself in c8i.
        new zx6();
    }

    public zx6() {
        // Assigned first, so c8i already points to this instance while the registrations below
        // run; each new construction replaces it.
        zx6.c8i = this;
        xb8 registry = new xb8();
        this.ydd = registry;
        this.jcu_2 = yd6.ydd;
        // Reads kia.ydd only so that kia is loaded and initialized before use. The value is
        // discarded, and a null field would throw NullPointerException here.
        kia.ydd.getClass();
        // Each k6t binds one group to the registry. ydd registers an entry for that group, while
        // jcu registers an ak1 that pairs a string code with an entry. One entry can be registered
        // for several groups, as wt0.g2i is here for both vsi.i3e and adz.i3e.
        new k6t(vsi.i3e, registry).ydd(wt0.g2i);
        new k6t(vsi.i3e, registry).ydd(ypp.c8i);
        new k6t(adz.i3e, registry).ydd(wt0.g2i);
        new k6t(adz.i3e, registry).ydd(ypp.c8i);
        // The same code is paired with two different entries, qu5.c8i and d4z.c8i, in two separate
        // registrations.
        new k6t(vsi.i3e, registry).jcu(new ak1("33920-60MS", qu5.c8i));
        new k6t(vsi.i3e, registry).jcu(new ak1("33920-60MS", d4z.c8i));
        new k6t(rht.wbv, registry).ydd(uaz.rxu);
        new k6t(rht.wbv, registry).ydd(aef.c8i);
        // kia.ydd adds a class's whole prebuilt set, its e6d field, to the registry in one call.
        kia.ydd(yfu.e6d, registry);
        kia.ydd(dgw.e6d, registry);
        kia.ydd(k42.e6d, registry);
        kia.ydd(j92.e6d, registry);
        kia.ydd(d5s.e6d, registry);
        kia.ydd(icg.e6d, registry);
        kia.ydd(gss.e6d, registry);
        new k6t(ady.i3e, registry).ydd(wt0.g2i);
        new k6t(ady.i3e, registry).ydd(whb.r8r);
        new k6t(k1m.i3e, registry).ydd(wt0.g2i);
        new k6t(k1m.i3e, registry).ydd(whb.r8r);
        new k6t(y1d.i3e, registry).ydd(d1a.c8i);
        new k6t(y1d.i3e, registry).ydd(cc9.c8i);
        new k6t(y1d.i3e, registry).ydd(aic.c8i);
        new k6t(y1d.i3e, registry).ydd(nar.c8i);
        // Each of these two codes is registered with five entries, passed to ydd as ak1 pairs.
        new k6t(y1d.i3e, registry).ydd(new ak1("8200987011", qy1.c8i));
        new k6t(y1d.i3e, registry).ydd(new ak1("8200518648", qy1.c8i));
        new k6t(y1d.i3e, registry).ydd(new ak1("8200987011", jiu.c8i));
        new k6t(y1d.i3e, registry).ydd(new ak1("8200518648", jiu.c8i));
        new k6t(y1d.i3e, registry).ydd(new ak1("8200987011", myh.c8i));
        new k6t(y1d.i3e, registry).ydd(new ak1("8200518648", myh.c8i));
        new k6t(y1d.i3e, registry).ydd(new ak1("8200987011", k13.c8i));
        new k6t(y1d.i3e, registry).ydd(new ak1("8200518648", k13.c8i));
        new k6t(y1d.i3e, registry).ydd(new ak1("8200987011", z2j.c8i));
        new k6t(y1d.i3e, registry).ydd(new ak1("8200518648", z2j.c8i));
        kia.ydd(v6b.e6d, registry);
        new k6t(hto.i3e, registry).ydd(wtv.r8r);
        new k6t(hto.i3e, registry).jcu(new ak1("38880-54J1", wtv.r8r));
        new k6t(xj3.i3e, registry).ydd(wtv.r8r);
        kia.ydd(kkj.e6d, registry);
        new k6t(fr5.wbv, registry).ydd(usk.dei);
        new k6t(fr5.wbv, registry).jcu(new ak1("38880-79K0", mc1.oj4));
        new k6t(fr5.wbv, registry).jcu(new ak1("38880-79K3", mc1.oj4));
        new k6t(fr5.wbv, registry).ydd(swy.c8i);
        new k6t(fr5.wbv, registry).ydd(x2w.wzq);
        new k6t(fr5.wbv, registry).ydd(zf9.oj4);
        new k6t(fr5.wbv, registry).ydd(wf7.x4m);
        kia.ydd(la5.e6d, registry);
        // One shared instance registered for both groups
        vqv sharedHandler = new vqv();
        new k6t(hto.i3e, registry).ydd(sharedHandler);
        new k6t(fr5.wbv, registry).ydd(sharedHandler);
        new k6t(red.i3e, registry).ydd(cl2.g2i);
        new k6t(wbv.i3e, registry).ydd(cl2.g2i);
        new k6t(red.i3e, registry).ydd(gy6.c8i);
        new k6t(wbv.i3e, registry).ydd(gy6.c8i);
        // Both codes for red.i3e are registered with the same two entries, nc2.g2i and oj4.c8i.
        new k6t(red.i3e, registry).jcu(new ak1("59100-59J0", nc2.g2i));
        new k6t(red.i3e, registry).jcu(new ak1("59100-59J0", oj4.c8i));
        new k6t(red.i3e, registry).jcu(new ak1("56110-84E0", nc2.g2i));
        new k6t(red.i3e, registry).jcu(new ak1("56110-84E0", oj4.c8i));
        new k6t(jcu.wbv, registry).ydd(g1s.g2i);
        kia.ydd(ngh.rxu, registry);
        kia.ydd(ozo.rxu, registry);
        kia.ydd(jcv.e6d, registry);
        new k6t(ihy.i3e, registry).ydd(pkh.c8i);
        new k6t(ihy.i3e, registry).ydd(cdo.c8i);
        new k6t(kw.i3e, registry).ydd(pkh.c8i);
        new k6t(kw.i3e, registry).ydd(cdo.c8i);
        new k6t(ihy.i3e, registry).jcu(new ak1("38910-82K4", m1f.c8i));
        new k6t(ihy.i3e, registry).jcu(new ak1("38910-50M0", m1f.c8i));
        new k6t(ihy.i3e, registry).jcu(new ak1("38910-59J4", t9d.c8i));
        new k6t(ihy.i3e, registry).jcu(new ak1("38910-86G0", t9d.c8i));
        new k6t(ihy.i3e, registry).jcu(new ak1("38910-76K3", oos.c8i));
        new k6t(ihy.i3e, registry).jcu(new ak1("38910-76K4", oos.c8i));
        new k6t(ihy.i3e, registry).jcu(new ak1("38910-65J0", oos.c8i));
        new k6t(xrm.wbv, registry).ydd(pkh.c8i);
        new k6t(xrm.wbv, registry).ydd(m1f.c8i);
        // A fresh ztq instance rather than a shared static one, so only the ihy.i3e group receives
        // this object.
        new k6t(ihy.i3e, registry).ydd(new ztq());
        kia.ydd(uw9.e6d, registry);
        new k6t(aqg.i3e, registry).ydd(op2.c8i);
        new k6t(aqg.i3e, registry).jcu(new ak1("39510-59J0", q7n.c8i));
        new k6t(aqg.i3e, registry).jcu(new ak1("74400-54J0", q7n.c8i));
        new k6t(aqg.i3e, registry).jcu(new ak1("95610-54J0", q7n.c8i));
        new k6t(aqg.i3e, registry).jcu(new ak1("39510-59J4", f3u.c8i));
        kia.ydd(n19.e6d, registry);
        new k6t(smf.wbv, registry).ydd(b8l.c8i);
        new k6t(ica.i3e, registry).ydd(uhk.c8i);
        new k6t(ica.i3e, registry).ydd(pn7.c8i);
        new k6t(ica.i3e, registry).jcu(new ak1("36780-50J0", z3q.c8i));
        new k6t(ica.i3e, registry).jcu(new ak1("36780-53J0", z3q.c8i));
        // The code 36770-65J1 is paired with uhk.c8i and pn7.c8i, which are also registered
        // without a code just above.
        new k6t(ica.i3e, registry).jcu(new ak1("36770-65J1", uhk.c8i));
        new k6t(ica.i3e, registry).jcu(new ak1("36770-65J1", pn7.c8i));
        new k6t(g0f.wbv, registry).ydd(jkn.c8i);
        new k6t(g0f.wbv, registry).jcu(new ak1("36770-76K0", owi.c8i));
        new k6t(g0f.wbv, registry).jcu(new ak1("36770-76K3", owi.c8i));
        kia.ydd(c90.e6d, registry);
        new k6t(dz4.i3e, registry).ydd(qw.c8i);
        new k6t(dz4.i3e, registry).jcu(new ak1("38885-78K0", d18.c8i));
        kia.ydd(e7l.e6d, registry);
        new k6t(t1w.wbv, registry).ydd(a21.c8i);
        new k6t(xz2.i3e, registry).ydd(f4k.c8i);
        new k6t(xz2.i3e, registry).ydd(von.c8i);
        new k6t(k7w.wbv, registry).ydd(g6u.c8i);
        kia.ydd(g1z.e6d, registry);
        kia.ydd(l3c.e6d, registry);
        new k6t(kim.wbv, registry).ydd(bph.c8i);
        new k6t(kim.wbv, registry).ydd(eq1.c8i);
        new k6t(zrd.wbv, registry).ydd(k4k.c8i);
        new k6t(zan.wbv, registry).ydd(h56.c8i);
        new k6t(zan.wbv, registry).ydd(vge.c8i);
        new k6t(mcq.wbv, registry).ydd(fgh.c8i);
        new k6t(kgb.wbv, registry).ydd(m8e.c8i);
        kia.ydd(s9e.e6d, registry);
        kia.ydd(qml.e6d, registry);
        kia.ydd(gun.e6d, registry);
        kia.ydd(v8.e6d, registry);
        kia.ydd(kws.e6d, registry);
        kia.ydd(dv8.e6d, registry);
        kia.ydd(sdn.e6d, registry);
        kia.ydd(ih.e6d, registry);
        kia.ydd(c2h.e6d, registry);
        kia.ydd(e3z.e6d, registry);
        kia.ydd(n9v.e6d, registry);
        kia.ydd(tva.e6d, registry);
        kia.ydd(xj0.e6d, registry);
        kia.ydd(zim.e6d, registry);
        kia.ydd(ueq.e6d, registry);
        kia.ydd(x3a.e6d, registry);
        kia.ydd(qvd.e6d, registry);
        kia.ydd(cm1.e6d, registry);
        kia.ydd(bvs.e6d, registry);
        kia.ydd(sj9.e6d, registry);
        kia.ydd(n1m.e6d, registry);
        kia.ydd(z2u.e6d, registry);
        // From here on, kia.ydd receives each class's g2i set instead of its e6d set.
        kia.ydd(r8r.g2i, registry);
        kia.ydd(vb5.g2i, registry);
        kia.ydd(jr8.g2i, registry);
        kia.ydd(evo.g2i, registry);
        kia.ydd(dgb.g2i, registry);
        kia.ydd(gix.g2i, registry);
        kia.ydd(sos.g2i, registry);
        kia.ydd(u4w.g2i, registry);
        kia.ydd(hyv.g2i, registry);
        kia.ydd(gl1.g2i, registry);
        kia.ydd(mw3.g2i, registry);
    }

    /**
     * Applies up to three wrappers in order, each through wjw.ydd. Each test runs on the input as
     * already wrapped, so a later test sees the earlier wrappers. The first two wrappers apply
     * only when their converter's ydd() is false and input.wbv() accepts the unit predicate. The
     * third depends only on the predicate built with of0.c8i's unit. Example: the first predicate
     * fails, the second matches with its converter's ydd() false, and the third fails on the
     * wrapped value; the result is the input wrapped once in a dwu.
     */
    public static cuf ydd(cuf input) {
        tph firstConverter = ddu.jcu.ydd;
        x11 firstUnit = elp.jcu();
        if (!firstConverter.ydd() && input.wbv().wbv((v4u) new nna(firstUnit))) {
            input = wjw.ydd(input, new hy4(firstConverter, firstUnit));
        }
        hsj speedConverter = u98.jcu.ydd;
        // Speed unit label with its Russian form
        x11 speedUnit = new x11("km/h", "\u043a\u043c/\u0447");
        if (!speedConverter.ydd() && input.wbv().wbv((v4u) new pm9(speedUnit))) {
            input = wjw.ydd(input, new dwu(speedConverter, speedUnit));
        }
        of0 defaults = of0.c8i;
        x11 defaultUnit = defaults.jcu;
        w5r defaultValue = defaults.ydd;
        if (input.wbv().wbv((v4u) new ys(defaultUnit))) {
            return wjw.ydd(input, new s6b(defaultUnit, defaultValue));
        }
        return input;
    }

    /**
     * Takes the values of the qlr that ydd(key) finds and keeps those the filter accepts. It
     * converts them with k2y() and orders them through wn3.ydd with a new zc against a9b.c8i.jcu.
     * It finishes with a new m9x and a6t.ydd, and casts the result to fzc.
     */
    public final fzc ydd(dw8 key, zfs filter) {
        p05 selected = ((e3e) ((was) ydd(key).values()).wbv(filter)).k2y();
        zc ordering = new zc();
        zof target = a9b.c8i.jcu;
        return (fzc) ((z1n) wn3.ydd((was) selected, ordering, target)).ydd(new m9x(), a6t.ydd);
    }

    /**
     * Resolves a qlr by the runtime type of key. For p6f, mou and eo keys, it looks up
     * ak1(entry.ydd, code) in that type's map: first with one code, then, if i3e() holds for that
     * result, with the second code. j2b keys carry one optional code, and md3 keys are parsed
     * instead of looked up. When the code lookups give nothing, the registry's ydd map is read
     * under key.rxu(). A d1h there yields its value, ika.ydd yields jcu_2, and any other s3u
     * throws ts1.
     */
    public final qlr ydd(dw8 key) {
        if (key instanceof p6f) {
            p6f entry = (p6f) key;
            s3u primary = entry.wbv;
            s3u found;
            // A d1h code supplies the lookup code, and ika.ydd means no code, so the map is
            // skipped; any other s3u throws ts1.
            if (primary instanceof d1h) {
                found = this.ydd.jcu.get(new ak1(entry.ydd, ((d1h) primary).ydd));
            } else {
                if (!ika.ydd.equals(primary)) {
                    throw new ts1(primary);
                }
                found = ika.ydd;
            }
            // Nothing found under the first code: try the second one
            if (found.i3e()) {
                // The second code follows the same d1h, ika.ydd and ts1 rules as the first.
                s3u secondary = entry.e6d;
                if (secondary instanceof d1h) {
                    found = this.ydd.jcu.get(new ak1(entry.ydd, ((d1h) secondary).ydd));
                } else {
                    if (!ika.ydd.equals(secondary)) {
                        throw new ts1(secondary);
                    }
                    found = ika.ydd;
                }
            }
            Object result;
            if (!found.i3e()) {
                result = found.rxu();
            } else {
                // Default lookup under key.rxu() in the registry's ydd map. Every key type except
                // md3 ends here when its code lookups give nothing.
                s3u fallback = this.ydd.ydd.get(key.rxu());
                if (fallback instanceof d1h) {
                    result = ((d1h) fallback).ydd;
                } else {
                    if (!ika.ydd.equals(fallback)) {
                        throw new ts1(fallback);
                    }
                    // jcu_2 is read from c8i, the most recently constructed instance.
                    result = zx6.c8i.jcu_2;
                }
            }
            return (qlr) result;
        }
        // Same two-code lookup as for p6f, but in the registry's c8i map, with entry.jcu tried
        // before entry.c8i.
        if (key instanceof mou) {
            mou entry = (mou) key;
            s3u primary = entry.jcu;
            s3u found;
            if (primary instanceof d1h) {
                found = this.ydd.c8i.get(new ak1(entry.ydd, ((d1h) primary).ydd));
            } else {
                if (!ika.ydd.equals(primary)) {
                    throw new ts1(primary);
                }
                found = ika.ydd;
            }
            if (found.i3e()) {
                s3u secondary = entry.c8i;
                if (secondary instanceof d1h) {
                    found = this.ydd.c8i.get(new ak1(entry.ydd, ((d1h) secondary).ydd));
                } else {
                    if (!ika.ydd.equals(secondary)) {
                        throw new ts1(secondary);
                    }
                    found = ika.ydd;
                }
            }
            Object result;
            if (!found.i3e()) {
                result = found.rxu();
            } else {
                s3u fallback = this.ydd.ydd.get(key.rxu());
                if (fallback instanceof d1h) {
                    result = ((d1h) fallback).ydd;
                } else {
                    if (!ika.ydd.equals(fallback)) {
                        throw new ts1(fallback);
                    }
                    result = zx6.c8i.jcu_2;
                }
            }
            return (qlr) result;
        }
        // Same two-code lookup, in the registry's g2i map, with entry.g2i tried before entry.wbv.
        if (key instanceof eo) {
            eo entry = (eo) key;
            s3u primary = entry.g2i;
            s3u found;
            if (primary instanceof d1h) {
                found = this.ydd.g2i.get(new ak1(entry.ydd, ((d1h) primary).ydd));
            } else {
                if (!ika.ydd.equals(primary)) {
                    throw new ts1(primary);
                }
                found = ika.ydd;
            }
            if (found.i3e()) {
                s3u secondary = entry.wbv;
                if (secondary instanceof d1h) {
                    found = this.ydd.g2i.get(new ak1(entry.ydd, ((d1h) secondary).ydd));
                } else {
                    if (!ika.ydd.equals(secondary)) {
                        throw new ts1(secondary);
                    }
                    found = ika.ydd;
                }
            }
            Object result;
            if (!found.i3e()) {
                result = found.rxu();
            } else {
                s3u fallback = this.ydd.ydd.get(key.rxu());
                if (fallback instanceof d1h) {
                    result = ((d1h) fallback).ydd;
                } else {
                    if (!ika.ydd.equals(fallback)) {
                        throw new ts1(fallback);
                    }
                    result = zx6.c8i.jcu_2;
                }
            }
            return (qlr) result;
        }
        // Only one optional code here. If i3e() does not hold for entry.c8i, its value is cast to
        // String and looked up in the wbv map of c8i's registry.
        if (key instanceof j2b) {
            j2b entry = (j2b) key;
            s3u code = entry.c8i;
            s3u found;
            if (!code.i3e()) {
                found = zx6.c8i.ydd.wbv.get(new ak1(entry.ydd, (String) code.rxu()));
            } else {
                found = ika.ydd;
            }
            Object result;
            if (!found.i3e()) {
                result = found.rxu();
            } else {
                s3u fallback = this.ydd.ydd.get(key.rxu());
                if (fallback instanceof d1h) {
                    result = ((d1h) fallback).ydd;
                } else {
                    if (!ika.ydd.equals(fallback)) {
                        throw new ts1(fallback);
                    }
                    result = zx6.c8i.jcu_2;
                }
            }
            return (qlr) result;
        }
        // md3 keys bypass the registry. nc2() is parsed by tuf.ydd, and ogq.jcu receives the
        // parsed value along with an xz1 that links the key, through zrw, to a new j; that j is
        // returned.
        if (key instanceof md3) {
            md3 entry = (md3) key;
            // Evaluated only to initialize anv and tuf before parsing; the values are discarded.
            anv.jcu.getClass();
            tuf.g2i.getClass();
            rvw parsed = tuf.ydd(entry.nc2());
            j collected = new j();
            ogq.jcu(parsed, new xz1(new zrw(entry), collected));
            return collected;
        }
        // Keys of any other type use only the default lookup.
        s3u fallback = this.ydd.ydd.get(key.rxu());
        Object result;
        if (fallback instanceof d1h) {
            result = ((d1h) fallback).ydd;
        } else {
            if (!ika.ydd.equals(fallback)) {
                throw new ts1(fallback);
            }
            result = zx6.c8i.jcu_2;
        }
        return (qlr) result;
    }
}
