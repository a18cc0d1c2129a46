/*
 * Adapts a FormattedNumberSource to the generic function interface: apply casts its argument to
 * KeyedBytes and returns the source's evaluation.
 */
package app.obd;

import java.io.Serializable;

public final class ForwardingFunction extends AbstractFunction implements Serializable {
    public final FormattedNumberSource function;

    public ForwardingFunction(FormattedNumberSource function) {
        this.function = function;
    }

    @Override public final Object apply(Object keyedBytes) {
        return function.evaluate((KeyedBytes) keyedBytes);
    }
}
