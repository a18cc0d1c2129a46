/*
 * Function that stores each Description it receives into the shared wrapper's value field,
 * replacing the previous value, and returns Unit.INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class ValueAssigner extends AbstractFunction implements Serializable {
    public final ObjectWrapper2 target;

    public ValueAssigner(ObjectWrapper2 target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        Description description = (Description) obj;
        target.value = description;
        return Unit.INSTANCE;
    }
}
