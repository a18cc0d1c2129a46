package app.obd;

/**
 * A run that failed with a text to show, such as a bus init error; the query thread shows it and
 * tries again.
 */
public final class ErrorResult extends RunResult {
    public final String text;

    public ErrorResult(String text) {
        this.text = text;
    }

    @Override
    public final boolean isComplete() {
        return false;
    }
}
