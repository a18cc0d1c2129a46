/*
 * Holds a j built at class load from ehz; ydd passes an entry's ydd to wxv.ydd under the instance
 * lock.
 */
package pc;

public final class azv {
    public static azv jcu;
    public final j ydd;

    static {
        new azv();
    }

    public azv() {
        jcu = this;
        this.ydd = (j) ehz.ydd.ydd(nrn.ydd);
    }

    public final void ydd(kr7 entry) {
        synchronized (this) {
            wxv.ydd(this.ydd, entry.ydd);
        }
    }
}
