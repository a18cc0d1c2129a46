package pc;

/**
 * Set view over the wrapped mal. Adding or removing returns this when nothing would change;
 * otherwise the change goes through a builder from sht.ydd.
 */
public final class q9g extends t4n implements dmq {
    @Override
    public final be v8() {
        return sht.ydd;
    }

    @Override
    public final dmq oj4() {
        return this;
    }

    @Override
    public final de6 e6d() {
        return this;
    }

    @Override
    public final Object ydd(final Object o) {
        // Returns membership as a boxed Boolean.
        return this.ydd.contains(o);
    }

    @Override
    public final o3y c8i() {
        return sht.ydd.c8i();
    }

    @Override
    public final gqb rk2() {
        return this.gun();
    }

    @Override
    public final xwk ydd_4() {
        return this;
    }

    @Override
    public final o3y ydd() {
        return this;
    }

    @Override
    public final o3y jcu(final Object o) {
        if (this.ydd.contains(o)) {
            return (dmq) ((bha) sht.ydd.ydd(nrn.ydd)).ydd((zwm) this).jcu(o);
        }
        return this;
    }

    @Override
    public final o3y wzq(final Object o) {
        // An element that is already present leaves the set unchanged.
        if (this.ydd.contains(o)) {
            return this;
        }
        return (dmq) ((bha) sht.ydd.ydd(nrn.ydd)).ydd((zwm) this).wzq(o);
    }

    public q9g(final mal mal) {
        super(mal);
    }
}
