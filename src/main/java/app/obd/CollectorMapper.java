/*
 * Function that casts each input to SourceItem, wraps it in a WrappedItem, appends that to the
 * shared collector buffer and returns append's result.
 */
package app.obd;

import java.io.Serializable;

public final class CollectorMapper extends AbstractFunction implements Serializable {
    public final ObjectArrayBuffer collector;

    public CollectorMapper(ObjectArrayBuffer collector) {
        this.collector = collector;
    }

    @Override
    public final Object apply(Object obj) {
        SourceItem item = (SourceItem) obj;
        WrappedItem wrapped = new WrappedItem(item);
        return this.collector.append(wrapped);
    }
}
