package app.obd;

import java.io.Serializable;

/**
 * True for an adapter of normal priority, the last choice tried when no adapter was saved.
 */
public final class LastFallbackPredicate extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object device) {
        return NormalPriority.instance.equals(((EmulatedDevice) device).getSpecification());
    }
}
