package app.obd;

import java.util.HashSet;

/**
 * A mutable set of elements compared by equals.
 */
public final class ElementSet {
    public final HashSet<Object> elements = new HashSet<Object>();

    /** Adds the element; true when it was not there yet. */
    public final boolean addElement(Object element) {
        return this.elements.add(element);
    }

    public final boolean contains(Object element) {
        return this.elements.contains(element);
    }
}
