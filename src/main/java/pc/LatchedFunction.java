/*
 * Forwards inputs to the delegate from the first input on which bj.jcu rejects the mapper's
 * result; before that it returns hdb.ydd.
 */
package pc;

import java.io.Serializable;

public final class LatchedFunction extends zfs implements Serializable {
    public final fb0 mapper;
    public final d3n latch;
    public final v4u delegate;

    public LatchedFunction(final fb0 mapper, final d3n latch, final v4u delegate) {
        this.mapper = mapper;
        this.latch = latch;
        this.delegate = delegate;
    }

    @Override
    public final Object ydd(final Object i) {
        if (!latch.ydd && !bj.jcu(this.mapper.wbv().ydd(i))) {
            // Nothing here clears the latch, so later inputs skip the mapper.
            latch.ydd = true;
        }
        if (this.latch.ydd) {
            return this.delegate.ydd(i);
        } else {
            return hdb.ydd;
        }
    }
}
