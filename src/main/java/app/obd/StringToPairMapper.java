/*
 * Wraps each incoming string as LocalizedText, using the same string for both texts; a non-string
 * argument throws ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class StringToPairMapper extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        CommonLabels commonLabels = CommonLabels.INSTANCE;
        return new LocalizedText(str, str);
    }
}
