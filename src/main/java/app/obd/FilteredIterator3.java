/*
 * Drops the leading elements of an underlying iterator that satisfy the predicate, and calls the
 * predicate only until the first element that fails it.
 */
package app.obd;

import java.util.NoSuchElementException;

// Skips leading elements while the predicate holds, then passes the rest through
public final class FilteredIterator3 extends Iterator {
    /**
     * State -1 means the leading run has not been scanned yet. State 0 means the first
     * non-matching element waits in _pending. State 1 means every further element comes straight
     * from it.
     */
    public int _state = -1;
    public Object _pending;
    public final ImmutableHashMap it;
    public final Function predicate;

    public FilteredIterator3(final ImmutableHashMap ith, final Function pred) {
        it = ith;
        predicate = pred;
    }

    @Override
    public final boolean hasNext() {
        int state;
        if ((state = _state) == 1) {
            return it.hasNext();
        }
        if (state == 0) {
            return true;
        }
        while (it.hasNext()) {
            Object element = it.next();
            if (!NumberUtils.toBoolean(predicate.apply(element))) {
                _pending = element;
                _state = 0;
                return true;
            }
        }
        _state = 1;
        return false;
    }

    @Override
    public final Object next() {
        // Calling hasNext first guarantees the skip scan runs before anything is returned; an
        // exhausted input throws NoSuchElementException.
        if (hasNext()) {
            if (_state == 1) {
                return it.next();
            }
            _state = 1;
            return _pending;
        }
        Log empty = StoreHolder.instance.store;
        throw new NoSuchElementException("next on empty iterator");
    }
}
