/*
 * Function that stores each received value in the target wrapper and returns Unit.
 */
package app.obd;

import java.io.Serializable;

/**
 * Установка полученного значения.
 */
public final class ResultSetter extends AbstractFunction implements Serializable {

    public final ObjectWrapper2 target;

    public ResultSetter(ObjectWrapper2 target) {
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        // Each call overwrites the previous value, so the wrapper holds only the most recent
        // argument.
        this.target.value = value;
        return Unit.instance;
    }
}
