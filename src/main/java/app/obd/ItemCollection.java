/*
 * The collection half of CatalogItem, the library's general collection type. add is its one-element
 * plus: a buffer or mutable map/set grows and returns itself (+=), a persistent one returns a new
 * collection with item (+, :+); the sets and maps of the first commit override it under this name.
 */
package app.obd;

public interface ItemCollection {
    Object add(Object item);
}
