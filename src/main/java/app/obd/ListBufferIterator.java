package app.obd;

import java.util.NoSuchElementException;

/**
 * Iterator over a ListBuffer's node chain, from its head to the empty list.
 */
public final class ListBufferIterator extends Iterator {
    public Response cursor;

    public ListBufferIterator(ListBuffer buffer) {
        // An empty buffer walks nothing, even if head still points at an old chain.
        this.cursor = buffer.isEmpty() ? EmptyList.instance : buffer.head;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor != EmptyList.instance;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException("next on empty iterator");
        }
        Object value = this.cursor.head();
        this.cursor = (Response) this.cursor.tail();
        return value;
    }
}
