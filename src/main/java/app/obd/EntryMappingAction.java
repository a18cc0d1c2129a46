package app.obd;

import java.io.Serializable;

/**
 * Hands each (key, value) pair of the base map to action as (key, mapped value), the value going
 * through the mapped view's function.
 */
public final class EntryMappingAction extends AbstractFunction implements Serializable {
    public final MappedMap owner;
    public final Function action;

    public EntryMappingAction(MappedMap owner, Function action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public Object apply(Object pair) {
        Pair2 entry = (Pair2) pair;
        return action.apply(new Pair2(entry.getFirst(), owner.$mapper.apply(entry.getSecond())));
    }
}
