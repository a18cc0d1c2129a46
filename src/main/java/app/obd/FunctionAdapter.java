/*
 * Adapts a ValueBuilder to the listener interface, so int entry points also reach withValue, boxed
 * through apply.
 */
package app.obd;

import java.io.Serializable;

public final class FunctionAdapter extends AbstractFunction implements Serializable {

    public final ValueBuilder function;

    /**
     * Delegates each argument to ValueBuilder.withValue.
     */
    @Override
    public Object apply(Object t) {
        return function.withValue(t);
    }

    public FunctionAdapter(ValueBuilder function) {
        this.function = function;
    }

}
