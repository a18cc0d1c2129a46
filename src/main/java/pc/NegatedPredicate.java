/*
 * Wraps predicate and returns, boxed, the negation of bj.jcu applied to the predicate's result for
 * the same argument.
 */
package pc;

import java.io.Serializable;

public final class NegatedPredicate extends zfs implements Serializable
{
    public final v4u predicate;

    public NegatedPredicate(final v4u predicate)
    {
        super();
        this.predicate = predicate;
    }

    @Override
    public final Object ydd(final Object n)
    {
        return Boolean.valueOf(!bj.jcu(this.predicate.ydd(n)));
    }
}
