/*
 * Adds to Comparable a rank method mapping any object to an int; nothing here ties it to
 * compareTo.
 */
package app.obd;

public interface Ranked extends Comparable {
    int rank(Object obj);
}
