/*
 * Returns its argument cast to FtdiDeviceInfo; any other non-null type throws ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class IdentityCast extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object v) {
        return (FtdiDeviceInfo) v;
    }
}
