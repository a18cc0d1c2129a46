package app.obd;

/**
 * A lazy view over a collection's elements (the traversable view every sequence view is): what the
 * view's filter, tail and string form give back.
 */
public interface TraversableOps {
    /** The letters naming the transformations stacked on the plain view; the plain view has none. */
    default String getLabel() {
        return "";
    }
}
