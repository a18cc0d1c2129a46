package app.obd;

import java.io.Serializable;

/**
 * True for an adapter of the highest priority (a J2534 PassThru device), the first choice when no
 * adapter was saved.
 */
public final class FirstFallbackPredicate extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object device) {
        return HighestPriority.instance.equals(((EmulatedDevice) device).getSpecification());
    }
}
