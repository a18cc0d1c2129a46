package app.obd;

import java.io.Serializable;

/**
 * True for the adapter with the given name and description, so a selection follows its adapter
 * when the list is refreshed.
 */
public final class PairMatchPredicate extends AbstractFunction implements Serializable {
    public final SelectionHandler selection;
    public final Pair2 nameAndDescription;

    public PairMatchPredicate(SelectionHandler selection, Pair2 nameAndDescription) {
        this.selection = selection;
        this.nameAndDescription = nameAndDescription;
    }

    @Override
    public final Object apply(Object value) {
        EmulatedDevice device = (EmulatedDevice) value;
        return device.getName().equals(nameAndDescription.first) && device.getDescription().equals(nameAndDescription.second);
    }
}
