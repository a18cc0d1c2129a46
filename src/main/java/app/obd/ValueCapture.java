package app.obd;

import java.io.Serializable;

/**
 * Keeps each element it is given in the holder, so after a traversal the holder has the last one.
 */
public final class ValueCapture extends AbstractFunction implements Serializable {
    public final ObjectWrapper2 holder;

    public ValueCapture(ObjectWrapper2 holder) {
        this.holder = holder;
    }

    @Override
    public Object apply(Object element) {
        this.holder.value = element;
        return Unit.INSTANCE;
    }
}
