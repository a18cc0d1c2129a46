/*
 * A callback that casts each value to TimedPayload, appends it to the shared target buffer and
 * returns Unit. The owner argument is not stored.
 */
package app.obd;

import java.io.Serializable;

public final class CacheWriter extends AbstractFunction implements Serializable {
    public final ObjectArrayBuffer target;

    public CacheWriter(CachedFile owner, ObjectArrayBuffer target) {
        super();
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        this.target.add((TimedPayload) value);
        return Unit.INSTANCE;
    }
}
