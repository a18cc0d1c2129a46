/*
 * Function that ignores its argument and increments the shared IntBox each time it runs, so
 * counting is done through side effects.
 */
package app.obd;

import java.io.Serializable;

public final class CounterIncrement extends AbstractFunction implements Serializable {
    public final IntBox counter;

    public CounterIncrement(IntBox counter2) {
        this.counter = counter2;
    }

    @Override
    public final Object apply(Object pos) {
        this.counter.value++;
        return Unit.INSTANCE;
    }
}
