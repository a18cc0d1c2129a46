/*
 * A collection the polling code grows one item at a time (a data page's rows of one response).
 */
package app.obd;

public interface ItemCollection {
    Object add(Object item);
}
