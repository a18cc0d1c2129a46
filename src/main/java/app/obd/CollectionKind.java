/*
 * The companion of a mutable collection kind, as a collection reports it (getKind).
 */
package app.obd;

public interface CollectionKind {
    ItemSink newBuilder();
}
