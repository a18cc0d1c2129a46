/*
 * A mutable set as distinct and the label collectors use it: membership and adding in place.
 */
package app.obd;

public interface KeySet {
    boolean containsElement(Object element);

    void addElement(Object element);
}
