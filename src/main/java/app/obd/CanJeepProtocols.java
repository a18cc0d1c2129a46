/*
 * The Jeep modules on CAN by request id; CAN-JEEP addresses that no module holds get an
 * UnknownJeepDevice, kept for the next lookup.
 */
package app.obd;

public final class CanJeepProtocols {
    public static CanJeepProtocols instance;
    public final MutableCacheMap cache = new MutableCacheMap();

    static {
        new CanJeepProtocols();
    }

    public CanJeepProtocols() {
        instance = this;
        for (EngineDescriptor module : ParameterRegistry2.instance.entries) {
            if (module instanceof SensorSpec2) this.cache.put(((SensorSpec2) module).id, module);
        }
    }
}
