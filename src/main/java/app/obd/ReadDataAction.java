package app.obd;

public final class ReadDataAction extends TelemetryReading {
    public final Session session;
    public final ToggleBase callback;
    public final ReadRequest request;

    public ReadDataAction(Session session, ToggleBase toggleBase, ReadRequest readRequest) {
        super();
        this.session = session;
        this.callback = toggleBase;
        this.request = readRequest;
    }

    @Override
    public final void refresh() {
        // Commits on this session's connection before the read is queued.
        this.session.connection.commit();
        ReadRequest readRequest = this.request;
        FrameCode value = this.callback.createValue();
        Description label = new Description(Labels2.instance.labelOf(this.callback.onLabel()));
        EcuLink link = readRequest.link;
        Owner owner = readRequest.owner;
        // The read runs on the connection of the request's link, labelled with the callback's
        // on-label.
        link.session.connection.execute(owner, this, value, label);
    }

    @Override
    public final Described getUnit() {
        return this.callback;
    }
}
