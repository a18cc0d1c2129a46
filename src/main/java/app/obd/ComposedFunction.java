/*
 * Adds the mapped value of each element to a sink: the body of a map that builds its result.
 */
package app.obd;

import java.io.Serializable;

public final class ComposedFunction extends AbstractFunction implements Serializable {
    public final ItemSink sink;
    public final Function function;

    public ComposedFunction(ItemSink sink, Function function) {
        this.sink = sink;
        this.function = function;
    }

    @Override
    public final Object apply(Object element) {
        return this.sink.withValue(this.function.apply(element));
    }
}
