/*
 * Joins ItemSeq and ItemCollection into one type and adds no members of its own.
 */
package app.obd;

public interface CatalogItem extends ItemSeq, ItemCollection {
}
