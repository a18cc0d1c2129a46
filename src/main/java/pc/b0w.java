/*
 * Mapped view over an nj3 source through a zfs mapper. Length, index lookups and offsets go
 * through bhs helpers, which rely on the cached table from chn. Iteration maps the source iterator
 * with the mapper, and the ydd that takes an action routes it through the source wrapped in frx.
 */
package pc;

public final class b0w extends c80 implements lx {
    public final zfs jcu;
    public final nj3 c8i;
    public int[] g2i;
    public volatile boolean wbv;

    public b0w(nj3 source, zfs mapper) {
        super(source);
        this.c8i = source;
        this.jcu = mapper;
    }

    @Override
    public final int[] chn() {
        // wbv is volatile, so reading true also makes the earlier write of g2i visible.
        if (this.wbv) {
            return this.g2i;
        }
        // Computed once, guarded by double-checked locking
        synchronized (this) {
            if (!this.wbv) {
                // g2i must be set before wbv turns true, or the fast path could return an unset
                // table.
                this.g2i = bhs.ydd(this);
                this.wbv = true;
            }
        }
        return this.g2i;
    }

    @Override
    public final int ydd(int first, int second, int third) {
        return bhs.ydd(this, first, second, third);
    }

    @Override
    public final int length() {
        // Reads the chn table at the source's length, so that table holds at least one slot more
        // than the source has elements.
        return this.chn()[this.c8i.length()];
    }

    @Override
    public final Object c8i(int index) {
        return bhs.ydd(this, index);
    }

    @Override
    public final y2a iterator() {
        return this.c8i.iterator().wzq(this.jcu);
    }

    @Override
    public final void ydd(v4u action) {
        this.c8i.ydd((v4u) new frx(this, action));
    }

    @Override
    public final String z2u() {
        return "N";
    }

    @Override
    public final v4u wzq() {
        return this.jcu;
    }

    @Override
    public final u7i ngh() {
        return this.c8i;
    }

    @Override
    public final Object ydd(Object index) {
        // The boxed index is turned into an int by bj.rxu before the lookup.
        return bhs.ydd(this, bj.rxu(index));
    }
}
