package app.obd;

import java.io.Serializable;

/**
 * Turns a selected row index into the adapter shown in that row of the old list.
 */
public final class IndexLookup extends AbstractFunction implements Serializable {
    public final Listener rows;

    public IndexLookup(Listener rows) {
        this.rows = rows;
    }

    @Override
    public final Object apply(Object index) {
        return this.rows.apply(index);
    }
}
