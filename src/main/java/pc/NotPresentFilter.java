/*
 * Casts each element to cuf and returns true only when element.jcu().i3e() is false.
 */
package pc;

import java.io.Serializable;

public final class NotPresentFilter extends zfs implements Serializable
{
    @Override
    public final Object ydd(final Object element)
    {
        return Boolean.valueOf(!((cuf) element).jcu().i3e());
    }
}
