/*
 * The tail of a filtered-and-mapped stream: computed on demand from where the shared cursor
 * stopped, so the rest of the source is filtered only when the stream is read that far.
 */
package app.obd;

import java.io.Serializable;

public final class ValueSupplier extends FontHintsBase implements Serializable {
    public final FilteredList owner;
    public final AbstractFunction mapper;
    public final Holder2 cursor;

    public ValueSupplier(FilteredList owner, AbstractFunction mapper, Holder2 cursor) {
        this.owner = owner;
        this.mapper = mapper;
        this.cursor = cursor;
    }

    @Override
    public final Object call() {
        return this.owner.filterList((Node) this.cursor.value, this.mapper);
    }
}
