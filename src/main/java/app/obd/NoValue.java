package app.obd;

/**
 * The empty Option as the reply reader names it. It equals every empty Option, so it matches
 * NoneValue where the two meet.
 */
public final class NoValue extends Option {
    public static NoValue instance;

    static {
        new NoValue();
    }

    public NoValue() {
        instance = this;
    }

    public final String productPrefix() {
        return "None";
    }

    public final int productArity() {
        return 0;
    }

    public final Object productElement(int i) {
        throw new IndexOutOfBoundsException(String.valueOf(i));
    }

    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Option && ((Option) other).isEmpty();
    }

    @Override
    public final int hashCode() {
        return NoneValue.INSTANCE.hashCode();
    }

    @Override
    public final String toString() {
        return "None";
    }
}
