package app.obd;

/** Thrown by RecordReader when the stream ends inside a record; one shared instance. */
public final class EndOfDataException extends Exception {
    public static EndOfDataException INSTANCE;

    static {
        new EndOfDataException();
    }

    public EndOfDataException() {
        INSTANCE = this;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // A stack trace is captured only while debugging is enabled.
        return TraceSettings.INSTANCE.enabled ? super.fillInStackTrace() : (Throwable) this;
    }
}
