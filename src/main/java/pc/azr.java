/*
 * qhz callback that, when the owner's state wraps an o0l entry, moves that entry forward by its
 * step and reports the new position to the entry's c8i.
 */
package pc;

import java.io.Serializable;

public final class azr extends qhz implements Serializable {
    public final j41 ydd;

    public azr(j41 owner) {
        this.ydd = owner;
    }

    @Override
    public final void jcu() {
        s3u state = this.ydd.ydd.i3e;
        Object value;
        // Nothing happens unless the state is a d1h holding an o0l.
        if (state instanceof d1h && (value = ((d1h) state).ydd) instanceof o0l) {
            o0l entry = (o0l) value;
            // Advance by the step, capped at the upper bound
            int target = Math.min(entry.g2i + entry.wbv, entry.jcu.x4m());
            // With g2i 8, step wbv 5 and upper bound 10, target is 10, so it is applied; a target
            // below nc2 is ignored.
            if (target >= entry.jcu.nc2() && target <= entry.jcu.x4m()) {
                entry.g2i = target;
                entry.c8i.ydd(entry, entry.jcu.wbv(target), new d1h(entry.ydd(target)));
            }
        }
    }

    @Override
    public final Object ydd() {
        this.jcu();
        return hdb.ydd;
    }
}
