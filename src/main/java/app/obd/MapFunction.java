package app.obd;

import java.io.Serializable;

/**
 * Appends each value to the listener buffer the first time the filter sees it, so a code reported
 * by two groups is listed once.
 */
public final class MapFunction extends AbstractFunction implements Serializable {
    public final ObjectArrayBuffer listener;
    public final ElementSet filter;

    public MapFunction(ObjectArrayBuffer listener, ElementSet filter) {
        this.listener = listener;
        this.filter = filter;
    }

    @Override
    public final Object apply(Object value) {
        if (this.filter.addElement(value)) {
            this.listener.append(value);
        }
        return Unit.INSTANCE;
    }
}
