package app.obd;

import java.io.Serializable;

/**
 * The view as a function from index to optional element (lift): Description of the element at an
 * index inside the view, NoneValue for any other index.
 */
public final class IndexLookupFunction extends AbstractFunction implements Serializable {
    public final CollectionView view;

    public IndexLookupFunction(CollectionView view) {
        this.view = view;
    }

    @Override
    public final Object apply(Object index) {
        int i = NumberUtils.toInt(index);
        if (i >= 0 && i < TransformedView.lengthOf(view)) {
            return new Description(TransformedView.elementOf(view, i));
        }
        return NoneValue.instance;
    }
}
