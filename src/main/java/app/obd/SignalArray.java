package app.obd;

public final class SignalArray extends NodeIterator {
    public SignalArray(BitmapNode data) {
        // The map node's children, walked as a trie; the default cacheFor yields each leaf's pair.
        super(data.children);
    }
}
