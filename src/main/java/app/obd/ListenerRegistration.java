/*
 * When applied, appends the stored listener to the owner dispatcher's sink list and returns Unit.
 * The EmptyHolder3 argument is cast but otherwise unused.
 */
package app.obd;

import java.io.Serializable;

public final class ListenerRegistration extends AbstractFunction implements Serializable {
    public final EdtDispatcher owner;
    public final ByteList listener;

    public ListenerRegistration(EdtDispatcher edtDispatcher, ByteList f) {
        this.owner = edtDispatcher;
        this.listener = f;
    }

    @Override
    public Object apply(Object obj) {
        EmptyHolder3 event = (EmptyHolder3) obj;
        this.owner.sink.sink.add(this.listener);
        return Unit.INSTANCE;
    }
}
