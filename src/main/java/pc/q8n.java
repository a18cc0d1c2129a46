/*
 * Holds a collection created by vs7.ydd(0, 32) and tests its elements against a g2w predicate by
 * passing an iir to its iterator's wbv.
 */
package pc;

public final class q8n extends xt0 {
    public final w8x ydd;

    public q8n() {
        this.ydd = vs7.ydd(0, 32);
    }

    @Override
    public final gqb ydd() {
        return (gqb) this.ydd;
    }

    @Override
    public final boolean ydd(final g2w g2w) {
        return ((wfh) this.ydd).iterator().wbv(new iir(g2w));
    }
}
