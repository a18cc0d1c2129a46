package app.obd;

import java.io.Serializable;

/**
 * Turns a waiting adapter choice into the StateChange that stops the running session.
 */
public final class SignalMode extends AbstractFunction implements Serializable {
    public static SignalMode instance;

    static {
        new SignalMode();
    }

    public SignalMode() {
        instance = this;
    }

    @Override
    public final Object apply(Object target) {
        return new StateChange((Option) target);
    }
}
