/*
 * Tests whether the stored prefix starts with the given string, so the argument acts as the
 * prefix: a prefix of "abc" accepts "ab".
 */
package app.obd;

import java.io.Serializable;

public final class PrefixPredicate extends AbstractFunction implements Serializable {
    public final String prefix;

    public PrefixPredicate(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final Object apply(Object p1) {
        String value = (String) p1;
        return this.prefix.startsWith(value);
    }
}
