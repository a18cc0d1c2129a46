package app.obd;

/**
 * The thunk an iterator concatenation queues: evaluates the by-name collection only when the
 * chain reaches it and gives its iterator.
 */
public class LazyTask extends FontHintsBase {
    public final FontHintsBase collection;

    public LazyTask(FontHintsBase collection) {
        this.collection = collection;
    }

    @Override
    public Object call() {
        return ((ValueCollection) collection.call()).getLast();
    }
}
