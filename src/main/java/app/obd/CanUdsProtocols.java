/*
 * The UDS modules on CAN by request id; CAN-UDS addresses that no module holds get an
 * UnknownUdsDevice, kept for the next lookup.
 */
package app.obd;

public final class CanUdsProtocols {
    public static CanUdsProtocols instance;
    public final MutableCacheMap cache = new MutableCacheMap();

    static {
        new CanUdsProtocols();
    }

    public CanUdsProtocols() {
        instance = this;
        for (EngineDescriptor module : ParameterRegistry2.instance.entries) {
            if (module instanceof CanUdsProtocol) this.cache.put(((CanUdsProtocol) module).code, module);
        }
    }
}
