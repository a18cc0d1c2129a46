/*
 * The OBD-II modules (CAN-OBDII and KWP-OBDII) by their full address text.
 */
package app.obd;

public final class KwpObdRegistry {
    public static KwpObdRegistry instance;
    public final MutableCacheMap table = new MutableCacheMap();

    static {
        new KwpObdRegistry();
    }

    public KwpObdRegistry() {
        instance = this;
        for (EngineDescriptor module : ParameterRegistry2.instance.entries) {
            if (module instanceof ObdEngineProtocol || module instanceof KwpEngineDescriptor) this.table.put(module.describe(), module);
        }
    }
}
