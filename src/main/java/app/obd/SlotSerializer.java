package app.obd;

import java.io.Serializable;
import java.util.Comparator;

/**
 * The deferred body of the view's sortBy: the source's elements sorted by the keys key gives them,
 * in ordering's order. The sort is stable, so elements with equal keys keep their order.
 */
public final class SlotSerializer extends FontHintsBase implements Serializable {
    public final CollectionView source;
    public final Function key;
    public final Comparator ordering;

    public SlotSerializer(CollectionView source, Function key, Comparator ordering) {
        this.source = source;
        this.key = key;
        this.ordering = ordering;
    }

    @Override
    public final Object call() {
        Object[] items = elementsOf(source);
        java.util.Arrays.sort(items, (a, b) -> ordering.compare(key.apply(a), key.apply(b)));
        return new ArrayBackedList(items);
    }

    /** A copy of the elements, in order. */
    public static Object[] elementsOf(CollectionView source) {
        java.util.ArrayList<Object> items = new java.util.ArrayList<>();
        ImmutableHashMap it = TransformedView.iteratorOf(source);
        while (it.hasNext()) {
            items.add(it.next());
        }
        return items.toArray();
    }
}
