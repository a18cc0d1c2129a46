/*
 * Pairs a double with a boolean and passes null, null to ak1. The double comes back through i3e
 * and, boxed, through rxu; the boolean comes back boxed through x4m.
 */
package pc;

public final class DoubleBoolValue extends ak1
{
    public final double doubleValue;
    public final boolean boolValue;

    public DoubleBoolValue(final double doubleValue, final boolean boolValue)
    {
        super(null, null);
        this.doubleValue = doubleValue;
        this.boolValue = boolValue;
    }

    @Override
    public final double i3e()
    {
        return this.doubleValue;
    }

    @Override
    public final Object x4m()
    {
        return this.boolValue;
    }

    @Override
    public final Object rxu()
    {
        return Double.valueOf(this.doubleValue);
    }
}
