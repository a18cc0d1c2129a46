package app.obd;

/**
 * A collection walked once through foreach (TraversableOnce, as LogAppender wraps a Java iterator);
 * the mutable collections are it as their own seq.
 */
public interface Traversal {
    void foreach(Function action);

    default Traversal asTraversal() {
        return this;
    }
}
