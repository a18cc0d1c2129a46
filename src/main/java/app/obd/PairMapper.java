/*
 * Maps each raw trouble-code record to a TroubleCode paired with the holder's source, which is
 * read on every call.
 */
package app.obd;

import java.io.Serializable;

public final class PairMapper extends AbstractFunction implements Serializable {
    public final EcuLookup holder;

    @Override
    public final Object apply(Object object) {
        DtcRaw dtcRaw = (DtcRaw) object;
        return new TroubleCode(holder.ecu, dtcRaw);
    }

    public PairMapper(EcuLookup sourceHolder) {
        this.holder = sourceHolder;
    }
}
