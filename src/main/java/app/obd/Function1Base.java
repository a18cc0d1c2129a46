/*
 * A partial function: defined for some arguments (isDefinedAt), applied with a fallback for the
 * others (applyOrElse). The subclasses name these two under their own names (test, accepts,
 * matches; apply with a fallback, selectOrElse, applyOr, castOr, unwrap); each overrides one name
 * of each chain below and the chain reaches it. A total function overrides only apply.
 */
package app.obd;

public abstract class Function1Base extends AbstractFunction implements PartialMatcher {
    public boolean isDefinedAt(Object value) {
        return test(value);
    }

    public boolean test(Object value) {
        return accepts(value);
    }

    public boolean accepts(Object value) {
        return matches(value);
    }

    @Override
    public boolean matches(Object value) {
        return true;
    }

    @Override
    public Object applyOrElse(Object value, Function fallback) {
        return apply(value, fallback);
    }

    public Object apply(Object value, Function fallback) {
        return selectOrElse(value, fallback);
    }

    public Object selectOrElse(Object value, Function fallback) {
        return applyOr(value, fallback);
    }

    public Object applyOr(Object value, Function fallback) {
        return castOr(value, fallback);
    }

    public Object castOr(Object value, final Function fallback) {
        if (fallback instanceof Listener) {
            return unwrap(value, (Listener) fallback);
        }
        return unwrap(value, new AbstractFunction() {
            @Override
            public Object apply(Object argument) {
                return fallback.apply(argument);
            }
        });
    }

    public Object unwrap(Object value, Listener fallback) {
        return isDefinedAt(value) ? apply(value) : fallback.apply(value);
    }

    @Override
    public Object combine(Object value, Function fallback) {
        return applyOrElse(value, fallback);
    }

    /** Applied outside its domain, a partial function fails with LookupException. */
    @Override
    public Object apply(Object value) {
        return applyOrElse(value, new AbstractFunction() {
            @Override
            public Object apply(Object argument) {
                throw new LookupException(argument);
            }
        });
    }

    /** The function telling where this one is not defined. */
    @Override
    public Function negate() {
        return new AbstractFunction() {
            @Override
            public Object apply(Object argument) {
                return !isDefinedAt(argument);
            }
        };
    }
}
