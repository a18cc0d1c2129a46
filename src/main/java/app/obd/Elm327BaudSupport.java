package app.obd;

import java.io.Serializable;

/**
 * The ELM327 adapter type of a serial port, named with the chosen baud rate ("ELM327@38400") by
 * AbstractElm327.
 */
public final class Elm327BaudSupport extends AbstractElm327 implements ProductLike, Serializable
{
    @Override
    public final String productPrefix()
    {
        return Elm327BaudSupport.class.getSimpleName();
    }

    @Override
    public final int productArity()
    {
        // Has no positional components: productArity is 0 and every productElement index throws.
        return 0;
    }

    @Override
    public final Object productElement(final int n)
    {
        throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }

    @Override
    public final Descriptor productIterator()
    {
        return new Descriptor(this);
    }

    @Override
    public final int hashCode()
    {
        return 918023695;
    }

    @Override
    public final String toString()
    {
        // Spelled differently from productPrefix, which returns the simple class name "Elm327BaudSupport".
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
