package pc;

/**
 * {@code u7i} of filter-passing source elements.
 */
public final class uwe extends tf3 implements i1z {
    public final zfs jcu;
    public final u7i c8i;
    /**
     * Source positions of elements that pass the filter, built once on first use.
     */
    public int[] g2i;
    public volatile boolean wbv;

    public uwe(u7i source, zfs predicate) {
        super(source);
        c8i = source;
        jcu = predicate;
    }

    /**
     * The volatile flag is written after g2i, so a reader that sees wbv true also sees the
     * finished array.
     */
    public final int[] chn() {
        if (wbv)
            return g2i;

        synchronized(this) {
            if (!wbv) {
                g2i = i4t.ydd(this);
                wbv = true;
            }
        }
        return g2i;
    }

    @Override
    public final int length() {
        return chn().length;
    }

    @Override
    public final Object c8i(int index) {
        // index counts filtered elements and is mapped to its source position; out of range throws
        // ArrayIndexOutOfBoundsException.
        return c8i.c8i(chn()[index]);
    }

    @Override
    public final y2a iterator() {
        // Filters the source while iterating; the cached positions are not used.
        return c8i.iterator().c8i(jcu);
    }

    @Override
    public final void ydd(v4u f) {
        cg6 filter = new cg6(this, f);
        c8i.ydd(filter);
    }

    @Override
    public final String z2u() {
        return "F";
    }

    @Override
    public final v4u wbv() {
        return jcu;
    }

    @Override
    public final u7i fws() {
        return c8i;
    }

    @Override
    public final Object ydd(Object key) {
        // The key becomes an index through bj.rxu, then resolves like c8i(int).
        int index = bj.rxu(key);
        return c8i.c8i(chn()[index]);
    }
}
