/*
 * Views a v8s through its four qwo entries, listed in order and exposed by rxu() through aq5.ydd.
 * c8i(key) yields the source's value only when source.ydd(key) is a d1h and source.jcu(key).i3e()
 * is true. Otherwise it yields ika.ydd.
 */
package pc;

public final class v05 extends lny {

    public final zvm c8i;
    public final v8s g2i;

    public v05(v8s source) {
        super(source.ydd);
        this.g2i = source;
        aq5 views = aq5.ydd;
        tuf collections = tuf.g2i;
        qwo first = source.k2y();
        qwo second = source.dix();
        qwo third = source.i3e();
        qwo fourth = source.rk2();
        d24[] entries = {first, second, third, fourth};
        collections.getClass();
        u30 entryList = tuf.ydd(entries);
        views.getClass();
        c8i = aq5.ydd(entryList);
    }

    @Override
    public final s3u c8i(ng9 key) {
        s3u found = g2i.ydd(key);
        if (found instanceof d1h) {
            d1h value = (d1h) found;
            if (g2i.jcu(key).i3e()) {
                return new d1h(value.ydd);
            }
        }
        return ika.ydd;
    }

    @Override
    public final xt0 rxu() {
        return c8i;
    }

}
