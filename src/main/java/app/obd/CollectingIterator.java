package app.obd;

import java.util.NoSuchElementException;

/**
 * Iterator.collect: the results of a partial function for the source elements it is defined at.
 */
public final class CollectingIterator extends Iterator {
    public final ImmutableHashMap source;
    public final Matcher mapping;
    public Object pending;
    public boolean ready;

    public CollectingIterator(ImmutableHashMap source, Matcher mapping) {
        this.source = source;
        this.mapping = mapping;
    }

    @Override
    public boolean hasNext() {
        // Elements outside the function's domain give the shared fallback back and are skipped.
        SharedInstances instances = SharedInstances.INSTANCE;
        while (!ready && source.hasNext()) {
            Object result = mapping.applyOrElse(source.next(), instances.fallback);
            if (!instances.isSharedInstance(result)) {
                pending = result;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException("next on empty iterator");
        }
        ready = false;
        return pending;
    }
}
