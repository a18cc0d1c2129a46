/*
 * Supplier whose call always returns the shared EmptyStream.INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class EmptyNodeFactory extends FontHintsBase implements Serializable {
    @Override
    public final Object call() {
        return EmptyStream.INSTANCE;
    }
}
