/*
 * Walks a list by keeping the remaining part in rest: each next returns its head and replaces rest
 * with its tail. hasNext is true while rest is not empty.
 */
package app.obd;

import java.util.NoSuchElementException;

/**
 * Iterator over a linked list.
 */
public final class LinkedListIterator extends Iterator {
    public StatusProvider rest;

    public LinkedListIterator(final Response data) {
        this.rest = data;
    }

    @Override
    public final boolean hasNext() {
        return !this.rest.isEmpty();
    }

    @Override
    public final Object next() {
        // Calling next on an empty rest throws NoSuchElementException instead of returning a
        // value.
        if (!this.rest.isEmpty()) {
            final Object head = this.rest.head();
            this.rest = (StatusProvider) this.rest.tail();
            return head;
        } else {
            final Log log = StoreHolder.instance.store;
            throw new NoSuchElementException("next on empty iterator");
        }
    }

    @Override
    public final Response toResponse() {
        // The remaining elements are taken as a list first, then rest is replaced with its
        // take(0).
        final Response remaining = ((Response) this.rest).toList();
        this.rest = (StatusProvider) ((Response) this.rest).take(0);
        return remaining;
    }
}
