package app.obd;

/**
 * A partial function run with an action (runWith): each element goes through the matcher, and
 * only a value it is defined for reaches the action. The result says whether it was defined.
 */
public final class ConditionalConsumer extends AbstractFunction {
    private final Function1Base matcher;
    private final Function action;

    public ConditionalConsumer(Function1Base matcher, Function action) {
        this.matcher = matcher;
        this.action = action;
    }

    @Override
    public Object apply(Object value) {
        SharedInstances shared = SharedInstances.INSTANCE;
        Object result = this.matcher.applyOrElse(value, shared.fallback);
        if (shared.isSharedInstance(result)) return Boolean.FALSE;
        this.action.apply(result);
        return Boolean.TRUE;
    }
}
