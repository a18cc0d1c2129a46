package pc;

import java.io.Serializable;

/** ([Double], [Double], [String], [String], [Boolean]). */
public final class Tuple5 implements Serializable, veh
{
    public final Double   first;
    public final Double   second;
    public final String    third;
    public final String    fourth;
    public final Boolean   fifth;

    public Tuple5(
        final Double   first,
        final Double   second,
        final String    third,
        final String    fourth,
        final Boolean   fifth
    )
    {
        super();
        this.first    = first;
        this.second   = second;
        this.third    = third;
        this.fourth   = fourth;
        this.fifth    = fifth;
    }

    @Override
    public final int g1s()
    {
        // Must equal the number of indices k2y accepts, 0 through 4.
        return 5;
    }

    @Override
    public final Object k2y(final int n)
    {
        // Indices map to fields in declaration order; any other index throws with the index as its
        // message.
        switch (n)
        {
            case 0: return this.first;
            case 1: return this.second;
            case 2: return this.third;
            case 3: return this.fourth;
            case 4: return this.fifth;
            default: throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
        }
    }

    @Override
    public final String toString()
    {
        final StringBuilder sb = amb.ydd("(", 16);
        sb.append(String.valueOf(this.first));
        sb.append(",");
        sb.append(String.valueOf(this.second));
        sb.append(",");
        // StringBuilder.append writes a null String as "null", matching how the other three
        // components print.
        sb.append(this.third);
        sb.append(",");
        sb.append(this.fourth);
        sb.append(",");
        sb.append(String.valueOf(this.fifth));
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode()
    {
        // Delegates to qq5; keep this in step with equals when components change.
        return qq5.ydd(this);
    }

    @Override
    public final String u1a()
    {
        return "Tuple5";
    }

    @Override
    public final c34 vb5()
    {
        return new c34(this);
    }

    @Override
    public final boolean g2i(final Object other)
    {
        throw null;
    }

    @Override
    public final boolean equals(final Object other)
    {
        if (this == other) return true;
        if (!(other instanceof Tuple5)) return false;
        final Tuple5 that = (Tuple5) other;
        // The identity check comes first, so two null components count as equal; the Double
        // components go through bj.ydd, the others through their own equals.
        return (this.first == that.first || bj.ydd(this.first, that.first))
            && (this.second == that.second || bj.ydd(this.second, that.second))
            && (this.third == that.third || this.third.equals(that.third))
            && (this.fourth == that.fourth || this.fourth.equals(that.fourth))
            && (this.fifth == that.fifth || this.fifth.equals(that.fifth));
    }
}
