/*
 * Counting callback: each apply tests the element with the predicate and, when the result is true,
 * adds one to the shared IntBox, always returning Unit.
 */
package app.obd;

import java.io.Serializable;

public final class CountIfFunction extends AbstractFunction implements Serializable {
    public final IntBox counter;
    public final Function predicate;

    public CountIfFunction(IntBox counter, Function predicate) {
        super();
        this.counter = counter;
        this.predicate = predicate;
    }

    @Override
    public final Object apply(Object obj) {
        if (NumberUtils.isTrue(predicate.apply(obj))) {
            counter.value = counter.value + 1;
        }
        return Unit.INSTANCE;
    }
}
