/*
 * Returns true for any non-null argument; a non-null argument that is not a CheckedEntry throws
 * ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class NotNullPredicate3 extends AbstractFunction implements Serializable {

    @Override
    public final Object apply(Object obj) {
        return (CheckedEntry) obj != null;
    }

}
