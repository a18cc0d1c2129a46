/*
 * Function applied to each Pair2: when the predicate accepts the pair, its first element is put
 * into the CalibrationSource held by the Holder2, and the returned source replaces the held value.
 * It always returns Unit.INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class FilterUpdater extends AbstractFunction implements Serializable {
    public final Holder2 holder;

    public final Function predicate;

    public FilterUpdater(Holder2 FilterUpdater, Function predicate) {
        this.holder = FilterUpdater;
        this.predicate = predicate;
    }

    @Override
    public Object apply(Object result) {
        Pair2 pair = (Pair2) result;
        if (NumberUtils.toBoolean(this.predicate.apply(pair))) {
            this.holder.value = ((CalibrationSource) this.holder.value).appendPair((Pair2) pair.getFirst());
        }
        return Unit.INSTANCE;
    }
}
