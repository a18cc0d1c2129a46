/*
 * Function that pulls a ValueCollection out of its argument with the extractor, hands that
 * collection's nodes to the sink's collect, and returns the result cast to ItemSink.
 */
package app.obd;

import java.io.Serializable;

public final class CollectNodes extends AbstractFunction implements Serializable {
    public final ItemSink sink;
    public final Function extractor;

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object obj) {
        // The extractor must return a ValueCollection; any other result throws ClassCastException
        // here.
        ValueCollection nodes = (ValueCollection)this.extractor.apply(obj);
        Object result = this.sink.collect(nodes.getNodes());
        return (ItemSink)result;
    }

    public CollectNodes(ItemSink collectorSink, Function resultExtractor) {
        this.sink = collectorSink;
        this.extractor = resultExtractor;
    }
}
