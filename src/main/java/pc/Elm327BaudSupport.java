package pc;

import java.io.Serializable;

public final class Elm327BaudSupport extends eyu implements veh, Serializable
{
    @Override
    public final String rxu()
    {
        final StringBuilder sb = amb.ydd("ELM327@", 16);
        // Reads a4l.c8i.jcu on every call, so the text follows that value instead of being fixed
        // at construction.
        sb.append(String.valueOf(Integer.valueOf(a4l.c8i.jcu)));
        return sb.toString();
    }

    @Override
    public final String u1a()
    {
        return Elm327BaudSupport.class.getSimpleName();
    }

    @Override
    public final int g1s()
    {
        // Has no positional components: g1s is 0 and every k2y index throws.
        return 0;
    }

    @Override
    public final Object k2y(final int n)
    {
        throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }

    @Override
    public final c34 vb5()
    {
        return new c34(this);
    }

    @Override
    public final int hashCode()
    {
        return 918023695;
    }

    @Override
    public final String toString()
    {
        // Spelled differently from u1a, which returns the simple class name "Elm327BaudSupport".
        return "ELM327BaudSupport";
    }

    public Elm327BaudSupport()
    {
        super();
        INSTANCE = this;
    }

    public static Elm327BaudSupport INSTANCE;
    static {
        new Elm327BaudSupport();
    }
}
