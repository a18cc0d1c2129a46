package app.obd;

/**
 * The general collection type's operations half (CatalogItem joins it with ItemCollection); the
 * collections declare map/filter under their own types, so this adds no members.
 */
public interface ItemSeq {
}
