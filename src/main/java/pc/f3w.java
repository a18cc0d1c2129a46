/*
 * Walks the entries of obj, cast to j, and returns true once a cuf value passes bj.jcu, otherwise
 * false, including when there are no entries.
 */
package pc;

import java.io.Serializable;

public final class f3w extends zfs implements Serializable {
    @Override
    public final Object ydd(Object obj) {
        yxm iterator = new yxm((j) obj);
        boolean found = false;
        // Stops at the first entry whose value matches.
        while (!found && iterator.hasNext()) {
            np9 entry = (np9) iterator.next();
            cuf value = (cuf) entry.jcu;
            found = bj.jcu(value.wbv().wbv((v4u) new lux()));
        }
        return Boolean.valueOf(found);
    }
}
