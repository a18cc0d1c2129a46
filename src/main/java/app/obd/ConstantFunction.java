/*
 * A function that ignores its argument and returns the same ToFindResult reference, given at
 * construction, on every call.
 */
package app.obd;

import java.io.Serializable;

public final class ConstantFunction extends AbstractFunction implements Serializable {
    public final Object value;

    public ConstantFunction(ToFindResult value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object x) {
        return this.value;
    }

}
