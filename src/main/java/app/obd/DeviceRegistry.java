package app.obd;

import com.sun.jna.Platform;

/**
 * The adapters present now, polled by the Connect... picker every second.
 */
public final class DeviceRegistry {
    public static DeviceRegistry instance;

    static {
        new DeviceRegistry();
    }

    public DeviceRegistry() {
        instance = this;
    }

    public final ValueList snapshot() {
        // Serial ports are found under /dev on Linux; elsewhere only Wi-Fi and demo mode are listed
        FontHintsBase finder = Platform.isLinux() ? new SerialPortFinder() : new ProfileLoader();
        return (ValueList) finder.call();
    }
}
