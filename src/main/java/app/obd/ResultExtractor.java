/*
 * Maps each DtcInfo to its isPending result; any other argument type fails the cast.
 */
package app.obd;

import java.io.Serializable;

public final class ResultExtractor extends Function1Base implements Serializable {
    @Override
    public final Object apply(Object dtcInfo) {
        return ((DtcInfo) dtcInfo).isPending();
    }
}
