/*
 * Captures an owner, listener, sink and name array. jcu hands all four to xi7.ydd. ydd runs jcu
 * and returns hdb.ydd, so the same task serves both as a plain action and as a value-returning
 * call.
 */
package pc;

import java.io.Serializable;

public final class ExecuteTask extends qhz implements Serializable
{
    public final String[]  names;
    public final pfb owner;
    public final rjm listener;
    public final j4k sink;

    public ExecuteTask(final pfb owner, final rjm listener, final j4k sink, final String[] names)
    {
        super();
        this.names    = names;
        this.owner    = owner;
        this.listener = listener;
        this.sink     = sink;
    }

    @Override
    public final void jcu()
    {
        final var batch  = this.names;
        final var owner  = this.owner;
        final var listener = this.listener;
        final var sink   = this.sink;
        xi7.ydd(owner, listener, sink, batch);
    }

    @Override
    public final Object ydd()
    {
        this.jcu();
        return hdb.ydd;
    }
}
