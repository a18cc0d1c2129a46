package pc;

import java.io.Serializable;

/**
 * Writes an entry's key, the size of its values and then each of the values.
 */
public final class ListWriter extends zfs implements Serializable {

    public final ahw sink;

    public ListWriter(final ahw sink) {
        this.sink = sink;
    }

    @Override
    public final Object ydd(final Object o) {
        // A null entry is rejected with ts1 instead of writing anything to the sink.
        final ak1 entry = (ak1) o;
        if (null != entry) {
            this.sink.ydd((String) entry.rxu());
            // The value count goes out before the values, so a reader knows how many follow.
            this.sink.ydd(((e3e) entry.x4m()).size());
            ((wfh) entry.x4m())
                    .ydd(new s4o(this));
            return hdb.ydd;
        } else {
            throw new ts1(entry);
        }
    }
}
