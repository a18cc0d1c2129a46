/*
 * Reports, for an int position, whether holder.buffer.iv has a nonzero byte there; positions past
 * the end give false.
 */
package app.obd;

import java.io.Serializable;

public final class BitSetPredicate
    extends BaseCallback
    implements Serializable {
    
    public final DeltaEncoder holder;
    
    public BitSetPredicate(DeltaEncoder holder0) {
        holder = holder0;
    }
    
    @Override
    public final Object apply(Object ignore0) {
        byte[] bytes;
        int limit, position;
        position = NumberUtils.toInt(ignore0);
        bytes = holder.buffer.iv;
        // The length check short-circuits, so bytes[position] is never read at or beyond the end.
        Object value =
            (position < (limit = bytes.length)) &&
            (bytes[position] != 0);
        return value;
    }
    
}
