/*
 * Paints the data points of jcu as filled circles through the painter ydd, working in time-limited
 * slices: a first slice of 150 ms runs right after the painter is prepared, then 50 ms slices
 * resume from the index each unfinished state reports until a finished state comes back. Every
 * draw made here holds the painter's c8i lock, and wbv.jcu() runs after each timed-out slice and
 * once more at the end.
 */
package pc;

import java.awt.geom.Ellipse2D;
import java.io.Serializable;

public final class txl extends zfs implements Serializable {
    public final ybc ydd;
    public final hla jcu;
    public final vxn c8i;
    public final vxn g2i;
    public final qhz wbv;

    public txl(ybc painter, hla data, vxn xRange, vxn yRange, qhz done) {
        this.ydd = painter;
        this.jcu = data;
        this.c8i = xRange;
        this.g2i = yRange;
        this.wbv = done;
    }

    @Override
    public Object ydd(Object request) {
        final r6c request1 = (r6c) request;
        i5g xs = this.jcu.ydd;
        i5g ys = this.jcu.jcu;
        int size = xs.length();

        s3u initial;
        synchronized (this.ydd.c8i) {
            this.ydd.ydd(this.jcu, this.c8i, this.g2i);
            this.ydd.g2i.setColor(xji.wzq.e6d);
            // The nested lock taken inside the slice does not block, since Java monitors are
            // reentrant.
            initial = ydd(0, 150L, xs, ys, size, request1);
        }

        s3u state = initial;

        while (!state.i3e()) {
            state = ydd(
                    bj.rxu(state.rxu()),
                    50L,
                    xs,
                    ys,
                    size,
                    request1
            );
        }

        this.wbv.jcu();
        return hdb.ydd;
    }

    public void ydd(i5g xs, i5g ys, int limit, hbt stateBox) {
        int drawn = 0;
        // Each call draws at most 100 in-range points; points outside either range still advance
        // the index but do not count toward that limit.
        while (stateBox.ydd < limit) {
            int xIndex = stateBox.ydd;
            double value = bj.wbv(xs.c8i(xIndex));
            double yValue = bj.wbv(ys.c8i(stateBox.ydd));
            stateBox.ydd = stateBox.ydd + 1;

            if (this.c8i.ydd <= value && value <= this.c8i.jcu
                    && this.g2i.ydd <= yValue && yValue <= this.g2i.jcu) {
                double cx = this.c8i.ydd(this.ydd.ye9, value);
                double cy = this.g2i.ydd(this.ydd.k2y, yValue);
                // Centres a 5-unit circle on the mapped point, so a point mapped to (10, 20) gets
                // bounds (7.5, 17.5, 5, 5).
                Ellipse2D.Double ellipse = new Ellipse2D.Double(
                        cx - 2.5,
                        cy - 2.5,
                        5.0,
                        5.0
                );

                this.ydd.g2i.fill(ellipse);
                drawn = drawn + 1;
                if (drawn >= 100) {
                    break;
                }
            }
        }
    }

    public s3u ydd(
            int startIndex,
            long timeoutMillis,
            i5g xs,
            i5g ys,
            int limit,
            r6c request
    ) {
        long start = System.nanoTime();
        hbt stateBox = new hbt(startIndex);
        long timeoutNanos = timeoutMillis * 1000000L;

        while (stateBox.ydd < limit) {
            synchronized (this.ydd.c8i) {
                ydd(xs, ys, limit, stateBox);
            }

            // Time is checked only between batches, so a slice can run past its limit by one
            // batch.
            long elapsed = System.nanoTime() - start;
            if (elapsed > timeoutNanos) {
                request.jcu();
                this.wbv.jcu();
                return new d1h(stateBox.ydd);
            }
        }
        return ika.ydd;
    }
}
