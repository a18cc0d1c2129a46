/*
 * Marker interface joining PairCombiner and CatalogItem into one type.
 */
package app.obd;

public interface ExtendedSource extends PairCombiner, CatalogItem {
}
