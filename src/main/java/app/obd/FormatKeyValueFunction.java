/*
 * Formats a Pair2 as its first element and its code through the pattern %s [%02X], using
 * CoreConfig.instance.
 */
package app.obd;

import java.io.Serializable;

public final class FormatKeyValueFunction extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object obj) {
        Pair2 pair = (Pair2) obj;
        Object k = pair.first();
        int v = pair.code();
        return CommandFormatter.format(CoreConfig.instance, new Object[]{k, Integer.valueOf(v)}, new TextSequence("%s [%02X]"));
    }
}
