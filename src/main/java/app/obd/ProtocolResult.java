package app.obd;

/**
 * A run that found the adapter but no working bus yet: the adapter text, the protocol or error
 * text as detail, and an extra state such as NoBusFound. The query thread shows it and retries.
 */
public final class ProtocolResult extends RunResult {
    public final String text;
    public final Tracer tracer;
    public final Option detail;
    public final Option extra;

    public ProtocolResult(String text, Tracer tracer, Option detail, Option extra) {
        this.text = text;
        this.tracer = tracer;
        this.detail = detail;
        this.extra = extra;
    }

    @Override
    public final boolean isComplete() {
        return false;
    }
}
