/*
 * Stores each Description it receives in the shared ObjectWrapper2, overwriting the previous value, and
 * returns Unit. Other inputs fail the cast.
 */
package app.obd;

import java.io.Serializable;

public final class AssignResultFunction extends AbstractFunction implements Serializable {
    public final Holder2 holder;

    public AssignResultFunction(Holder2 holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(Object o) {
        Description it = (Description) o;
        holder.value = it;
        return Unit.INSTANCE;
    }
}
