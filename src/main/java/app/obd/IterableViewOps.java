package app.obd;

/**
 * A view over an iterable collection: what drop, take and zip of a view give back. Sequence views
 * (ReadableSpec) are such views.
 */
public interface IterableViewOps extends ValueSource4 {
}
