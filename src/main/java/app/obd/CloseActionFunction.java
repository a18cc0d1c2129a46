/*
 * The OBD-II monitors page's Read action: calls onConnectClicked on the stored ConnectionControl
 * for each argument and returns Unit. The argument is only cast to EmptyHolder3, so another type
 * throws ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class CloseActionFunction extends AbstractFunction implements Serializable {
    public final ConnectionControl lock;

    public CloseActionFunction(ConnectionControl lock) {
        this.lock = lock;
    }

    @Override
    public final Object apply(Object obj) {
        EmptyHolder3 emptyHolder3 = (EmptyHolder3) obj;
        lock.onConnectClicked();
        return Unit.INSTANCE;
    }
}
