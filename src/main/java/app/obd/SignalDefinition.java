/*
 * A module the program is connected to: its descriptor, the connection's name, the session that
 * carries its requests and, read once on first use, what Module Info found out about it.
 */
package app.obd;

public final class SignalDefinition extends BaseCommand {
    public final EngineDescriptor owner;
    public final String name;
    public final Action2 session;
    public final Holder2 spec;
    public final ValueTransform dispatcher;
    // the same request function, as the poll loop pauses on it
    public final SessionTransform transport;
    // sends the poll loop's requests, six OBD PIDs to a request when the adapter allows it
    public final CacheArray executor;
    public Option resolvedTable = NoneValue.instance;

    public SignalDefinition(EngineDescriptor owner, String name, Action2 session, Holder2 spec, Option sync) {
        this.owner = owner;
        this.name = name;
        this.session = session;
        this.spec = spec;
        this.transport = new SessionTransform(session, sync);
        this.dispatcher = this.transport;
        this.executor = new CacheArray(session.getDefaults());
    }

    @Override
    public final String getName() {
        return (String) this.spec.value;
    }

    @Override
    public final String getUnit() {
        return this.name;
    }

    @Override
    public final EngineDescriptor getDataType() {
        return this.owner;
    }

    @Override
    public final ValueTransform getView() {
        return this.dispatcher;
    }

    public final synchronized AbstractSeries getResolvedTable() {
        if (this.resolvedTable.isEmpty()) {
            this.resolvedTable = new Description(ModuleAddressFactory.create(this.session.getDefaults(), this.owner, new ProxyTransform(this)));
        }
        return (AbstractSeries) this.resolvedTable.get();
    }
}
