package app.obd;

/**
 * Subclasses decide what each of the two accessors returns.
 */
public abstract class AbstractDiagnostics {
    public abstract BaseKey key();

    public abstract Option collect();
}
