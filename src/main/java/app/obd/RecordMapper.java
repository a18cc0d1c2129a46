/*
 * Maps each Pair2 to an ObdParameter, built from the source's config, the fixed channel, the
 * pair's first element cast to String and its second element read as an int.
 */
package app.obd;

import java.io.Serializable;

public final class RecordMapper extends AbstractFunction implements Serializable {

    public final PidDataSource source;
    public final int channel;

    public RecordMapper(PidDataSource source, int channel) {
        this.source = source;
        this.channel = channel;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a Pair2 whose first element is a String; otherwise a cast throws
        // ClassCastException.
        Pair2 pair2 = (Pair2) obj;
        return new ObdParameter(source.config, channel, (String) pair2.getFirst(), pair2.secondAsInt());
    }
}
