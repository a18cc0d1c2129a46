/*
 * Keeps a source, a mapper and a holder. Each ydd call passes the holder's current ydd value, cast
 * to n1x, together with the mapper to source.ydd.
 */
package pc;

import java.io.Serializable;

public final class DeferredValue extends r6c implements Serializable
{
    public final p26 source;
    public final zfs mapper;
    public final x2a holder;

    public DeferredValue(final p26 source, final zfs mapper, final x2a holder)
    {
        super();
        this.source = source;
        this.mapper = mapper;
        this.holder = holder;
    }

    @Override
    public final Object ydd()
    {
        // holder.ydd is read at call time, so a value stored after construction is picked up here,
        // for example one written by AssignAction.
        return this.source.ydd((n1x) this.holder.ydd, this.mapper);
    }
}
