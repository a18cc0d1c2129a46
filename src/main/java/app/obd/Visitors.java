package app.obd;

/**
 * The buffer operations ListBuffer hands on under this name.
 */
public final class Visitors {
    private Visitors() {
    }

    /**
     * insertAll: the elements go in before the index-th element of the buffer, the rest follow them.
     * The old chain is taken as a list (so its cells are no longer changed) and the buffer is refilled.
     */
    public static void insertAll(int index, ListBuffer buffer, NodeBase elements) {
        if (index < 0 || index > buffer.length()) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        ImmutableHashMap inserted = elements.iterator();
        Response old = buffer.getSortOrder();
        buffer.head = EmptyList.instance;
        buffer.last = null;
        buffer.aliased = false;
        buffer.count = 0;
        for (int i = 0; i < index; i++, old = (Response) old.tail()) {
            buffer.append(old.head());
        }
        while (inserted.hasNext()) {
            buffer.append(inserted.next());
        }
        for (; !old.isEmpty(); old = (Response) old.tail()) {
            buffer.append(old.head());
        }
    }
}
