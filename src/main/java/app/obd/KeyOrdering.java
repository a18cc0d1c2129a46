package app.obd;

import java.io.Serializable;
import java.util.Comparator;

/**
 * An ordering built from a less-than test.
 */
public final class KeyOrdering implements Comparator<Object>, Serializable {
    public final TimestampComparator2 lessThan;

    public KeyOrdering(TimestampComparator2 lessThan) {
        this.lessThan = lessThan;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (NumberUtils.toBoolean(lessThan.compare(a, b))) {
            return -1;
        }
        return NumberUtils.toBoolean(lessThan.compare(b, a)) ? 1 : 0;
    }
}
