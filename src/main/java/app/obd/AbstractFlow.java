package app.obd;

/**
 * Trouble codes of one module: resolve reads them (None when no group answered), subscribe clears
 * them, and getDescriptors names the table's columns.
 */
public abstract class AbstractFlow {
    public abstract Option resolve();

    public abstract BaseKey subscribe() throws WrappedThrowable;

    public abstract ByteList getDescriptors();
}
