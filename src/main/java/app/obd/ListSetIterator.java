/*
 * Walks a linked set from its newest cell: first is the element, nextNode the cells after it.
 */
package app.obd;

import java.util.NoSuchElementException;

public final class ListSetIterator extends Iterator {
    public EmptyListSet rest;

    public ListSetIterator(EmptyListSet set) {
        this.rest = set;
    }

    @Override
    public final boolean hasNext() {
        return !this.rest.isEmpty();
    }

    @Override
    public final Object next() {
        if (this.rest.isEmpty()) {
            throw new NoSuchElementException("next on empty iterator");
        }
        Object element = this.rest.first();
        this.rest = this.rest.nextNode();
        return element;
    }
}
