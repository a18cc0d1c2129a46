/*
 * Orders two objects by the long values that bj.i3e gives for them, returning -1, 0 or 1.
 */
package pc;

public final class LongComparator implements x39
{
    @Override
    public final epu red(final v4u predicate)
    {
        return new epu(this, predicate);
    }

    @Override
    public final int compare(final Object l, final Object r)
    {
        final long first  = bj.i3e(l);
        final long second = bj.i3e(r);
        // Comparing instead of subtracting keeps far-apart values such as Long.MIN_VALUE and 1
        // from overflowing into the wrong sign.
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    public LongComparator()
    {
        super();
        INSTANCE = this;
    }

    public static LongComparator INSTANCE;
    static {
        new LongComparator();
    }
}
