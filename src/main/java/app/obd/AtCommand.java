/*
 * Immutable three-part record of a label, a unit and an optional value, with positional access in
 * that order through productElement. Equality compares all three fields, and unit and value may be
 * null. toString and hashCode are delegated to Registry.
 */
package app.obd;

import java.io.Serializable;

public final class AtCommand
    implements ProductLike, Serializable
{
    public final String label;

    public final String unit;

    public final Option value;

    /**
     * Starts a builder with the label and lets StringAppender add the unit, so the label always
     * comes first.
     */
    public final String describe()
    {
        StringBuilder builder;
        (builder = StringBuilders.newBuilder("", 16)).append(label);
        return StringAppender.appendString(unit, builder);
    }

    @Override
    public final String toString()
    {
        Registry.INSTANCE.getClass();
        return BigIntFactory.formatTerm(this);
    }

    /**
     * label is compared with equals without a null guard, so a null label on this instance throws
     * NullPointerException; unit and value are compared null-safely.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj instanceof AtCommand)
        {
            AtCommand command1 = (AtCommand)obj;
            if (label.equals(command1.label))
            {
                String s2 = unit;
                String s4 = command1.unit;
                if (s2 == null ? s4 == null : s2.equals(s4))
                {
                    Option option = value;
                    Option option1 = command1.value;
                    if (option == null ? option1 == null : option.equals(option1))
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        Registry.INSTANCE.getClass();
        return BigIntFactory.hashTerm(this);
    }

    @Override
    public final Descriptor productIterator()
    {
        Registry.INSTANCE.getClass();
        return new Descriptor(this);
    }

    /**
     * Indices 0, 1 and 2 map to label, unit and value, matching productArity 3; any other index
     * throws IndexOutOfBoundsException whose message is the index.
     */
    @Override
    public final Object productElement(int i)
    {
        if(i == 0)
            return label;
        if(i == 1)
            return unit;
        if (i == 2)
            return value;
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    @Override
    public final int productArity() {
        return 3;
    }

    @Override
    public final String productPrefix() {
        return AtCommand.class.getSimpleName();
    }

    public AtCommand(String s, String s1, Option option)
    {
        label = s;
        unit = s1;
        value = option;
    }
}
