/*
 * Returns Boolean true for any non-null argument and false for null.
 */
package pc;

import java.io.Serializable;

public final class qv3 extends zfs implements Serializable
{
    @Override
    public final Object ydd(final Object obj)
    {
        return obj != null;
    }

    public qv3() {
    }
}
