/*
 * Callable body that always yields the shared EmptyStream.
 */
package app.obd;

import java.io.Serializable;

public final class NullResult extends FontHintsBase implements Serializable {
    @Override
    public Object call() {
        DefaultContext2.INSTANCE.getClass();
        return EmptyStream.INSTANCE;
    }
}
