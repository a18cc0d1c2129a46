package app.obd;

import java.io.Serializable;

public final class SetFieldAction extends AbstractFunction implements Serializable {
    public final ValueTarget target;
    public final String value;

    public SetFieldAction(ValueTarget playlistEntry, String newName) {
        super();
        this.target = playlistEntry;
        this.value = newName;
    }

    @Override
    public final Object apply(Object obj) {
        EmptyHolder3 emptyHolder3 = (EmptyHolder3)obj;
        ValueTarget target = this.target;
        // Sets the value before committing, so the commit sees it. The method always returns Unit.
        target.value = this.value;
        target.commit();
        return Unit.INSTANCE;
    }
}
