/*
 * Calls publish on the stored ResultPanel2 for each argument and returns Unit. The argument is
 * only cast to EmptyHolder3, so another type throws ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class CloseActionFunction extends AbstractFunction implements Serializable {
    public final ResultPanel2 lock;

    public CloseActionFunction(ResultPanel2 lock) {
        this.lock = lock;
    }

    @Override
    public final Object apply(Object obj) {
        EmptyHolder3 emptyHolder3 = (EmptyHolder3) obj;
        lock.publish();
        return Unit.INSTANCE;
    }
}
