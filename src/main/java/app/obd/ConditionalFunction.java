/*
 * Evaluates the wrapped source function on each item and hands the item to the sink when the
 * result's truthiness differs from the expected flag; otherwise it returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class ConditionalFunction extends AbstractFunction implements Serializable {
    public final Function source;
    public final boolean expected;
    public final ItemSink onMatch;

    public ConditionalFunction(Function source, boolean expected, ItemSink onMatch) {
        this.source = source;
        this.expected = expected;
        this.onMatch = onMatch;
    }

    @Override
    public final Object apply(Object item) {
        var value = source.apply(item);
        // With expected set to true, a falsy source result sends the item to onMatch, and a truthy
        // one does not.
        if (NumberUtils.isTruthy(value) != expected) {
            return onMatch.withValue(item);
        }
        return Unit.INSTANCE;
    }
}
