package app.obd;

import java.io.Serializable;

/**
 * The adapter's "?" answer to a command it does not know.
 */
public final class UnknownCommandResult extends ObdResult implements Serializable {
    public static UnknownCommandResult instance;

    static {
        new UnknownCommandResult();
    }

    public UnknownCommandResult() {
        instance = this;
    }

    @Override
    public final String toString() {
        return "UnknownCommandResult";
    }
}
