package app.obd;

import java.io.Serializable;

/**
 * True for the elements where the partial function is defined: the filter half of a view's
 * collect, whose map half then applies the partial function to what passes.
 */
public final class MembershipTest extends AbstractFunction implements Serializable {
    public final Matcher partial;

    public MembershipTest(Matcher partial) {
        this.partial = partial;
    }

    @Override
    public final Object apply(Object element) {
        return partial.isDefinedAt(element);
    }
}
