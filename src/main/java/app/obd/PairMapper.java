/*
 * Maps each raw trouble-code record to a TroubleCode paired with the holder's source, which is
 * read on every call.
 */
package app.obd;

import java.io.Serializable;

public final class PairMapper extends AbstractFunction implements Serializable {
    public final SourceHolder holder;

    @Override
    public final Object apply(Object object) {
        DtcRaw dtcRaw = (DtcRaw) object;
        return new TroubleCode(holder.source, dtcRaw);
    }

    public PairMapper(SourceHolder sourceHolder) {
        this.holder = sourceHolder;
    }
}
