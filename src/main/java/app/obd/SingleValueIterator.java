/*
 * Keeps a one-shot flag beside the single element. hasNext reports the flag, and once next has
 * returned the element, any further next throws NoSuchElementException.
 */
package app.obd;

import java.util.NoSuchElementException;

/**
 * Yields one element once, as an iterator over a one-element collection.
 */
public final class SingleValueIterator extends Iterator {
    public boolean hasElement = true;
    public final Object element;

    @Override
    public final boolean hasNext() {
        return this.hasElement;
    }

    @Override
    public final Object next() {
        if (this.hasElement) {
            // The flag is cleared before returning, so a second call falls through to the
            // exception.
            this.hasElement = false;
            return this.element;
        }
        throw new NoSuchElementException("next on empty iterator");
    }

    public SingleValueIterator(Object element) {
        this.element = element;
    }
}
