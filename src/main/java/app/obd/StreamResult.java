package app.obd;

/**
 * A run that reached the module: the adapter text and the open session that carries requests.
 */
public final class StreamResult extends RunResult {
    public final String text;
    public final Action2 stream;

    public StreamResult(String text, Action2 stream) {
        this.text = text;
        this.stream = stream;
    }

    @Override
    public final boolean isComplete() {
        return true;
    }
}
