/*
 * Contract exposing a status reader and an openChannel call that returns an ObdResult.
 */
package app.obd;

public abstract class AbstractDataSource {
    public abstract ObdResponseReader getStatus();

    public abstract ObdResult openChannel(final Option address, final FrameCode port, final boolean autoKeepAlive);
}
