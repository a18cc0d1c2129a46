package app.obd;

import java.io.Serializable;

public final class SignalUpdateAction extends AbstractFunction
        implements Serializable {
    public final DiagnosticsPanel owner;
    public final SignalDefinition target;

    public SignalUpdateAction(DiagnosticsPanel owner, SignalDefinition target) {
        this.owner = owner;
        this.target = target;
    }

    /**
     * The event is cast but never read. The tab title is reset before the target is handed to the
     * DTC page.
     */
    @Override
    public Object apply(Object p1) {
        // Any argument that is not an EmptyHolder3 throws ClassCastException here.
        final EmptyHolder3 event = (EmptyHolder3) p1;
        owner.resetSecondTabTitle();
        owner.troubleCodes.setData(target);
        return Unit.INSTANCE;
    }
}
