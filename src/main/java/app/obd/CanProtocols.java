/*
 * The Suzuki modules on CAN by request id; an id that no module holds gets an UnknownCanDevice,
 * kept for the next lookup.
 */
package app.obd;

public final class CanProtocols {
    public static CanProtocols instance;
    public final MutableCacheMap cache = new MutableCacheMap();

    static {
        new CanProtocols();
    }

    public CanProtocols() {
        instance = this;
        for (EngineDescriptor module : ParameterRegistry2.instance.entries) {
            if (module instanceof CanMessage) this.cache.put(((CanMessage) module).id, module);
        }
    }

    public final CanMessage forId(int id) {
        return (CanMessage) this.cache.getOrCompute(id, new UnknownCanProvider(id));
    }
}
