/*
 * Writes an entry's string key and its value's jcu to the sink, then runs the value through ydd_2
 * with a kf7 and hands the result to a tde bound to this writer.
 */
package pc;

import java.io.Serializable;

public final class IndexedListWriter extends zfs implements Serializable {

    public final ahw sink;

    public IndexedListWriter(final ahw sink) {
        this.sink = sink;
    }

    @Override
    public final Object ydd(final Object o) {
        final ak1 entry = (ak1) o;
        if (null != entry) {
            this.sink.ydd((String) entry.rxu());
            this.sink.ydd(((j) entry.x4m()).jcu);
            ((ptb) entry.x4m())
                    .ydd_2(new kf7())
                    .ydd(new tde(this));
            return hdb.ydd;
        } else {
            // A null entry throws ts1, and nothing is written.
            throw new ts1(entry);
        }
    }
}
