/*
 * Stores its argument, cast to d1h, into target.ydd and returns hdb.ydd; an argument of another
 * type throws ClassCastException.
 */
package pc;

import java.io.Serializable;

public final class AssignAction extends zfs implements Serializable
{
    public final x2a target;

    public AssignAction(final x2a target)
    {
        super();
        this.target = target;
    }

    @Override
    public final Object ydd(final Object result)
    {
        this.target.ydd = (d1h) result;
        return hdb.ydd;
    }
}
