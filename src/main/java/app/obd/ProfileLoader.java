/*
 * Builds the list of devices offered for connection: a new WifiTransport first and the shared
 * DemoDevice second, combined by the list companion ProtocolsHolder.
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
        final ProtocolsHolder factory = ProtocolsHolder.INSTANCE;
        final EmulatedDevice[] devices = new EmulatedDevice[2];
        devices[0] = new WifiTransport();
        devices[1] = DemoDevice.instance;
        return (CatalogItem) factory.create(CoreConfig.ofArray(devices));
    }
}
