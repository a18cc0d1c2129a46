/*
 * Iterates over a chain of Node values whose links are resolved lazily through LazyValue2, with
 * current always holding the position not yet consumed. Reading head hands over the rest of the
 * chain and leaves the iterator empty.
 */
package app.obd;

import java.util.NoSuchElementException;

public final class StreamIterator extends Iterator {
    public LazyValue2 current;

    public StreamIterator(Node start) {
        current = new LazyValue2(this, new ValueHolder3(start));
    }

    @Override
    public final boolean hasNext() {
        return !current.get().isEmpty();
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Node node;
            Object value = (node = this.current.get()).value();
            // current moves to a lazy successor of the returned node, so the following node is
            // produced only when it is asked for.
            this.current = new LazyValue2(this, new LazyValueSupplier(node));
            return value;
        }
        Log store = StoreHolder.instance.store;
        throw new NoSuchElementException("next on empty iterator");
    }

    @Override
    public final Node head() {
        // Returns the whole remaining chain and leaves this iterator empty, so a later hasNext is
        // false; toResponse relies on this.
        Node node = this.current.get();
        this.current = new LazyValue2(this, new EmptyNodeFactory());
        return node;
    }

    @Override
    public final Response toResponse() {
        Node node = head();
        return (Response) Lists.parse(node, ItemRegistry.instance.parser);
    }
}
