package app.obd;

import java.io.Serializable;
import java.util.NoSuchElementException;

/**
 * Singly linked mutable list node; the empty list is a node whose tail is itself, and every other
 * node holds its element in head and the next node in tail.
 */
public final class ConsList implements CatalogItem, Serializable, Cloneable {
    public Object head;
    /**
     * Defaulting the tail to this makes a no-argument instance the empty list.
     */
    public ConsList tail = this;

    public final boolean isEmpty() {
        // The empty list is the node whose tail points to itself
        return this.tail == this;
    }

    public final boolean isNotEmpty() {
        return !this.isEmpty();
    }

    public final int length() {
        int i = 0;
        // Walks tails until the self-linked empty node, so the cost grows with the length.
        for (ConsList node = this; !node.isEmpty(); ++i) {
            node = node.tail;
        }
        return i;
    }

    public final Object first() {
        if (!this.isEmpty()) {
            return this.head;
        }
        throw new NoSuchElementException();
    }

    /**
     * Stops early at the empty node, so an index past the end throws IndexOutOfBoundsException
     * with the index as its message.
     */
    public final Object get(int i) {
        int j = 0;
        ConsList node = this;
        for (; j < i && !node.isEmpty(); node = node.tail) {
            ++j;
        }

        if (!node.isEmpty()) {
            return node.head;
        }
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    public final LinkedNodeIterator2 iterator() {
        return new LinkedNodeIterator2(this);
    }

    public final void forEach(Function action) {
        for (ConsList node = this; !node.isEmpty(); node = node.tail) {
            action.apply(node.head);
        }
    }

    /** ItemCollection's add: a new list of these elements followed by item (:+); this one is unchanged. */
    public final ConsList add(Object item) {
        ConsList first = new ConsList();
        ConsList last = first;
        for (ConsList node = this; !node.isEmpty(); node = node.tail, last = last.tail) {
            last.head = node.head;
            last.tail = new ConsList();
        }
        last.head = item;
        last.tail = new ConsList();
        return first;
    }

    /**
     * Returns the tail; an empty list has none and throws IllegalArgumentException.
     */
    public final Object rest() {
        if (!this.isEmpty()) {
            return this.tail;
        }
        throw new IllegalArgumentException("requirement failed: tail of empty list");
    }

    /**
     * With a null tail neither field is set, so the node stays empty and the head is dropped.
     */
    public ConsList(Object head, ConsList tail) {
        if (tail != null) {
            this.head = head;
            this.tail = tail;
        }
    }

    public ConsList() {
    }
}
