/*
 * Builds the list of devices offered for connection: a new WifiTransport first and the shared
 * DemoDevice second, combined by the profile factory held in Clock.
 */
package app.obd;

import java.io.Serializable;

/**
 * Формирование списка доступных устройств подключения.
 */
public final class ProfileLoader extends FontHintsBase
        implements Serializable {
    @Override
    public Object call() {
        final ProfileFactory factory = Clock.instance.profiles;
        final DeviceProfile[] devices = new DeviceProfile[2];
        devices[0] = new WifiTransport();
        devices[1] = DemoDevice.instance;
        return (ProfileList) factory.create(CoreConfig.ofArray(devices));
    }
}
