package app.obd;

import java.io.Serializable;

/**
 * The deferred body of SeqView.reversed: a copy of the source's elements in reverse order, made
 * only when the ForcedView that holds this thunk is first read.
 */
public final class ReverseThunk extends FontHintsBase implements Serializable {
    public final CollectionView source;

    public ReverseThunk(CollectionView source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        Object[] items = SlotSerializer.elementsOf(source);
        for (int i = 0, j = items.length - 1; i < j; i++, j--) {
            Object first = items[i];
            items[i] = items[j];
            items[j] = first;
        }
        return new ArrayBackedList(items);
    }
}
