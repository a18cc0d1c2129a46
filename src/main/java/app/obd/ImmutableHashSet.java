/*
 * The mutable hash set that DefaultKeyProvider creates (each call a new, empty one). Elements are
 * kept in a java.util.HashSet, so membership follows equals and hashCode.
 */
package app.obd;

import java.io.Serializable;
import java.util.HashSet;

public final class ImmutableHashSet implements KeySet, CatalogItem, ValueBuilder, Serializable {
    public final HashSet<Object> elements = new HashSet<>();

    @Override
    public final boolean containsElement(Object element) {
        return this.elements.contains(element);
    }

    @Override
    public final void addElement(Object element) {
        this.elements.add(element);
    }

    /** A new set of these elements and item (+), this one unchanged. */
    @Override
    public final Object add(Object item) {
        ImmutableHashSet set = new ImmutableHashSet();
        set.elements.addAll(this.elements);
        set.addElement(item);
        return set;
    }

    /** Adds value in place (+=), as the set's builder does. */
    @Override
    public final ValueBuilder withValue(Object value) {
        this.addElement(value);
        return this;
    }

    @Override
    public final ValueBuilder withConverter(CollectionView elements) {
        SeqUtils.each(elements, new AbstractFunction() {
            @Override
            public Object apply(Object element) {
                addElement(element);
                return Unit.INSTANCE;
            }
        });
        return this;
    }
}
