/*
 * Casts its input to ValueItem and returns whether the item's Option holds a value.
 */
package app.obd;

import java.io.Serializable;

public final class PresentPredicate extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object item) {
        return !((ValueItem) item).getOption().isEmpty();
    }
}
