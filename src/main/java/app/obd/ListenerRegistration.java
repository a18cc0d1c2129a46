/*
 * When applied, appends the stored listener to the owner dispatcher's sink list and returns Unit.
 * The TriggerEvent argument is cast but otherwise unused.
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
        TriggerEvent event = (TriggerEvent) obj;
        this.owner.sink.sink.add(this.listener);
        return Unit.INSTANCE;
    }
}
