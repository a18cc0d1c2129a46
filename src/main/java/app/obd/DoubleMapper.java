package app.obd;

import java.io.Serializable;

public final class DoubleMapper extends DoubleArgFunction implements Serializable {
    public final DoubleToObject function;

    public DoubleMapper(DoubleToObject function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object v1) {
        // The argument is unboxed to a double before the function sees it.
        double x = NumberUtils.toDouble(v1);
        return function.map(x);
    }
}
