/*
 * Defines a single stateless marker value with no fields. productArity is 0, so productElement
 * throws for every index, and hashCode is a constant. The static block creates the one instance,
 * and the constructor stores it in INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class DtcOpenMode extends OptionBase implements ValueEnum, Serializable {
    public static DtcOpenMode INSTANCE;

    @Override
    public final String productPrefix() {
        return DtcOpenMode.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0;
    }

    @Override
    public final Object productElement(int i) {
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    @Override
    public final int hashCode() {
        return 1753524704;
    }

    @Override
    public final String toString() {
        // This spelling differs from productPrefix, which uses the class's simple name.
        return "DTCOpenMode";
    }

    @Override
    public final IndexIterator productIterator() {
        BigIntFactory.INSTANCE.getClass();
        return new IndexIterator(this);
    }

    public DtcOpenMode() {
        INSTANCE = this;
    }

    static {
        new DtcOpenMode();
    }
}
