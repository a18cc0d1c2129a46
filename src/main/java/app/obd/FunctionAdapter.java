package app.obd;

import java.io.Serializable;

public final class FunctionAdapter extends AbstractFunction implements Serializable {

    public final MapBuilder function;

    /**
     * Delegates each argument to MapBuilder.withValue.
     */
    @Override
    public Object apply(Object t) {
        return function.withValue(t);
    }

    public FunctionAdapter(MapBuilder function) {
        this.function = function;
    }

}
