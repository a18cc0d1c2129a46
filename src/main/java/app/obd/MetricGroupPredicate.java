package app.obd;

import java.io.Serializable;

/**
 * True when the page (a ValueItem) carries a metric group, the values its metric display shows.
 */
public final class MetricGroupPredicate extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object item) {
        return !((ValueItem) item).getMetricGroup().isEmpty();
    }
}
