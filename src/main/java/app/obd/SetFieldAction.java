/*
 * A function that sets the target's suffix to the stored string and then refreshes the target.
 */
package app.obd;

import java.io.Serializable;

public final class SetFieldAction extends AbstractFunction implements Serializable {
    public final LabelUpdater2 target;
    public final String value;

    public SetFieldAction(LabelUpdater2 playlistEntry, String newName) {
        super();
        this.target = playlistEntry;
        this.value = newName;
    }

    @Override
    public final Object apply(Object obj) {
        EmptyHolder3 emptyHolder3 = (EmptyHolder3)obj;
        LabelUpdater2 target = this.target;
        // The suffix is set before refresh so the refreshed target shows the new value; the
        // function returns Unit.
        target.suffix = this.value;
        target.refresh();
        return Unit.INSTANCE;
    }
}
