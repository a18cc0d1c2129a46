/*
 * Predicate that is true when a ParameterDescriptor has the target's index and equal data;
 * Objects.equals lets two null data fields match.
 */
package app.obd;

import java.io.Serializable;
import java.util.Objects;

public final class PairMatcher extends AbstractFunction implements Serializable {

    public final ParameterDescriptor target;

    public PairMatcher(ParameterDescriptor target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        ParameterDescriptor param = (ParameterDescriptor) o;
        return Objects.equals(param.data, target.data) && param.index == target.index;
    }
}
