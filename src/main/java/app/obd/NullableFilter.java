/*
 * Lifts a Matcher into a function that returns an Option. shared.first is passed as the fallback,
 * and getting any shared instance back counts as no match and maps to NoneValue.
 */
package app.obd;

public final class NullableFilter extends AbstractFunction {
    public final Matcher filter;

    public NullableFilter(final Matcher filter) {
        super();
        this.filter = filter;
    }

    @Override
    public final Object apply(final Object value) {
        Matcher filter = this.filter;
        SharedInstances shared;
        Object target;
        if ((shared = SharedInstances.INSTANCE).isSharedInstance(target = filter.match(value, shared.first))) {
            return NoneValue.instance;
        }
        return new Description(target);
    }
}
