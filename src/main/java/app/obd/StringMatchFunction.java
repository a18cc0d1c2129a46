/*
 * Compares two strings through NumericStringComparator.isLessThan; both arguments must be Strings,
 * or the casts throw ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class StringMatchFunction extends TimestampComparator2 implements Serializable {
    @Override
    public final Object compare(Object first, Object second) {
        return NumericStringComparator.instance.isLessThan((java.lang.String) first, (java.lang.String) second);
    }
}
