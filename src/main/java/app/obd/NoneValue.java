package app.obd;

/**
 * The empty Option. The static block creates the one instance; callers reach it as instance or
 * INSTANCE.
 */
public final class NoneValue extends Option {
    public static NoneValue instance;
    public static NoneValue INSTANCE;

    static {
        new NoneValue();
    }

    public NoneValue() {
        instance = this;
        INSTANCE = this;
    }

    public String productPrefix() {
        return "None";
    }

    public int productArity() {
        return 0;
    }

    /**
     * No index is valid for the empty option.
     */
    public Object productElement(int i) {
        throw new IndexOutOfBoundsException(String.valueOf(i));
    }

    public IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    public int hashCode() {
        return "None".hashCode();
    }

    public String toString() {
        return "None";
    }
}
