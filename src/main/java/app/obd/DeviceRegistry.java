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
        // Serial ports are found under /dev on Linux and through the Windows API on Windows;
        // elsewhere only Wi-Fi and demo mode are listed
        if (Platform.isWindows()) {
            return windowsAdapters();
        }
        FontHintsBase finder = Platform.isLinux() ? new SerialPortFinder() : new ProfileLoader();
        return (ValueList) finder.call();
    }

    /**
     * Wi-Fi and demo mode, then each COM port QueryDosDevice names (DataPointUpdater: labelled from
     * SERIALCOMM or by its Bluetooth device, FTDI cables beside their COM port), the FTDI cables
     * without one and the J2534 adapters of the registry.
     */
    private static ValueList windowsAdapters() {
        ObjectArrayBuffer adapters = new ObjectArrayBuffer(16);
        adapters.add(new WifiTransport());
        adapters.add(DemoDevice.instance);
        ChainedHashMap cables = new ChainedHashMap();
        Object found;
        // Without the D2XX driver (no ftd2xx library) there are no FTDI cables to list
        try {
            found = new FtdiDeviceLister().call();
        } catch (Throwable noDriver) {
            found = new LeftValue(noDriver.toString());
        }
        if (found instanceof EitherRight) {
            ObjectArrayBuffer devices = (ObjectArrayBuffer) ((EitherRight) found).value;
            for (int i = 0; i < devices.size; i++) {
                FtdiDeviceInfo device = (FtdiDeviceInfo) devices.elements[i];
                // A cable open now is left out until it is closed
                if (!NumberUtils.toBoolean(new ExcludedKeyFilter().apply(device))) {
                    continue;
                }
                if (device.port.isEmpty()) {
                    adapters.add(SerialPortFrameCodec.create(device));
                } else {
                    cables.put(device.port.get(), device);
                }
            }
        }
        ObjectArrayBuffer ports = new ObjectArrayBuffer(16).addAll((CollectionView) SerialPortScanner2.listComPorts());
        Sorting.sorted(ports, new ComparatorAdapter(new StringMatchFunction()))
                .forEach(new DataPointUpdater(adapters, SerialPortScanner.listSerialPorts(), BluetoothDeviceScanner.portNames(), cables));
        return adapters.addAll((CollectionView) PassThruRegistry.findDevices());
    }
}
