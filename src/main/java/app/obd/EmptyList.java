/*
 * Shared empty list: it is always empty, equals any empty ByteList, has no product elements and
 * throws when asked for its tail.
 */
package app.obd;

public final class EmptyList extends Response {
    public static EmptyList instance;
    // The same object under the name other callers use.
    public static EmptyList INSTANCE;

    static {
        // Loading the class creates the instance, and the constructor publishes it to the static
        // field.
        new EmptyList();
    }

    public EmptyList() {
        super();
        instance = this;
        INSTANCE = this;
    }

    public final boolean isEmpty() {
        return true;
    }

    /**
     * Equality ignores the other list's class, so any empty ByteList compares equal, while null
     * and objects that are not lists do not.
     */
    public final boolean equals(Object other) {
        return other instanceof ByteList ? ((ByteList) other).isEmpty() : false;
    }

    public final String productPrefix() {
        return "Nil";
    }

    public final int productArity() {
        return 0;
    }

    public final Object productElement(int index) {
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    public final IndexIterator productIterator() {
        Registry.INSTANCE.getClass();
        return new IndexIterator(this);
    }

    public final Object rest() {
        throw new UnsupportedOperationException("tail of empty list");
    }
}
