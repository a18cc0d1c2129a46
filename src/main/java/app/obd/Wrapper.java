package app.obd;

/**
 * A mutable collection seen as its own sequential view (asWrapper gives the collection itself);
 * it declares no members, the collections hold the operations.
 */
public interface Wrapper {
}
