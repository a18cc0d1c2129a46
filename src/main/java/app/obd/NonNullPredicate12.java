/*
 * apply returns a boxed Boolean that is true for any non-null argument.
 */
package app.obd;

import java.io.Serializable;

public final class NonNullPredicate12 extends AbstractFunction implements Serializable {
    @Override
    public Object apply(Object arg) {
        return arg != null;
    }
}
