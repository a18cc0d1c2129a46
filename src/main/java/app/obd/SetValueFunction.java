/*
 * Stores each value it receives in the target holder's value field and returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class SetValueFunction extends AbstractFunction implements Serializable {
    public final Holder2 target;

    public SetValueFunction(Holder2 target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        // A value that is not a Description throws ClassCastException; null is stored as it is.
        target.value = (Description) value;
        return Unit.INSTANCE;
    }
}
