/*
 * Holds a settings map created once from an empty list by BuilderFactory, as a singleton built at
 * class load.
 */
package app.obd;

public final class SettingsRegistry {
    public static SettingsRegistry instance = null;

    public final ChainedHashMap registry;

    static {
        new SettingsRegistry();
    }

    public SettingsRegistry() {
        instance = this;
        this.registry = (ChainedHashMap)BuilderFactory.instance.newBuilder(EmptyList.instance);
    }

    /**
     * Locks this registry and removes any entry keyed by the cable's name, so the map no longer
     * holds that cable.
     */
    public final void register(FtdiDeviceInfo cable) {
        synchronized(this) {
            ChainedHashMap listBuilder = registry;
            listBuilder.getClass();
            KeyValueNode result = (KeyValueNode) ChainedHashOps.removeEntry(listBuilder, cable.getName());
            if (result == null) {
                NoneValue none = NoneValue.instance;
            }
        }
    }

}
