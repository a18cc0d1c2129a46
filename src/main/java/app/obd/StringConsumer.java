/*
 * A callback that casts each argument to String, appends it to the held DiagnosticLog as status
 * text, and returns Unit.
 */
package app.obd;

import java.io.Serializable;

/**
 * Adapter.
 */
public final class StringConsumer extends AbstractFunction implements Serializable {
    public final DiagnosticLog handler;

    public StringConsumer(DiagnosticLog log) {
        super();
        this.handler = log;
    }

    @Override
    public final Object apply(final Object line) {
        handler.appendStatus((String) line);
        return Unit.INSTANCE;
    }
}
