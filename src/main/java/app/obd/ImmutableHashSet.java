/*
 * The mutable hash set that DefaultKeyProvider creates (each call a new, empty one). Elements are
 * kept in a java.util.HashSet, so membership follows equals and hashCode.
 */
package app.obd;

import java.io.Serializable;
import java.util.HashSet;

public final class ImmutableHashSet implements KeySet, Serializable {
    public final HashSet<Object> elements = new HashSet<>();

    @Override
    public final boolean containsElement(Object element) {
        return this.elements.contains(element);
    }

    @Override
    public final void addElement(Object element) {
        this.elements.add(element);
    }
}
