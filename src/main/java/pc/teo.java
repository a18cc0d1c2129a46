/*
 * Presents an nj3 through an index array. Positional reads look up the int array from i4t.ydd and
 * then read that slot from the nj3. Iteration and traversal use the nj3 directly, with the zfs jcu
 * applied. The index array is built on the first call and then shared by length and all positional
 * reads.
 */
package pc;

public final class teo extends c80 implements i1z {
    public final zfs jcu;
    public final nj3 c8i;
    public int[] g2i;
    public volatile boolean wbv;
    
    /**
     * Double-checked build. The volatile wbv is written only after g2i, so a thread that sees wbv
     * true also sees the filled array. The lock keeps i4t.ydd to one run even when threads race on
     * the first call.
     */
    public final int[] chn() {
        if (this.wbv) {
            return g2i;
        } else {
            synchronized (this) {
                if (!wbv) {
                    int[] indices = i4t.ydd(this);
                    g2i = indices;
                    wbv = true;
                }
            }
            return g2i;
        }
    }
    
    public final String z2u() {
        return "F";
    }
    
    public final v4u wbv() {
        return this.jcu;
    }
    
    public final u7i fws() {
        return c8i;
    }
    
    public final int length() {
        return this.chn().length;
    }
    
    /**
     * The key is first turned into an int with bj.rxu. A position outside the index array throws
     * ArrayIndexOutOfBoundsException before the nj3 is read.
     */
    public final Object ydd(Object index) {
        int position = bj.rxu(index);
        return this.c8i.c8i(chn()[position]);
    }
    
    public final Object c8i(int i) {
        return this.c8i.c8i(chn()[i]);
    }
    
    /**
     * Iteration bypasses the index array: the nj3's own iterator is mapped with jcu.
     */
    public final y2a iterator() {
        return this.c8i.iterator().c8i(this.jcu);
    }
    
    /**
     * f is wrapped in cg6 together with this, and the nj3 runs the traversal.
     */
    public final void ydd(v4u f) {
        this.c8i.ydd((v4u)(new cg6(this, f)));
    }
    
    public teo(nj3 c, zfs f) {
        super(c);
        this.c8i = c;
        this.jcu = f;
    }
}
