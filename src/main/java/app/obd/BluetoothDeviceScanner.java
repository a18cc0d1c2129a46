package app.obd;

import com.sun.jna.platform.win32.Advapi32Util;

import java.math.BigInteger;

/**
 * The Bluetooth devices behind COM ports, as the Windows registry records them. Microsoft stack:
 * the BTHENUM service entries of Serial Port Profile devices give each port's device address
 * (StringDecoder -> BluetoothDriverReader) and the Dev_ entries the devices' FriendlyName
 * (StringQueryFunction -> RegistryDeviceName); Widcomm stack: its Connections give both
 * (BluetoothDeviceReader); the local Serial Port Profile services give the service names of their
 * devices (StringMapper2 -> BluetoothHandsFreeAddress). portNames joins them: each COM port with
 * the names of its devices (their service names for a device without one), the text
 * DataPointUpdater shows after "Bluetooth".
 */
public final class BluetoothDeviceScanner {
    public static BluetoothDeviceScanner INSTANCE;
    // The address an entry without a paired device reads as
    public final BigIntValue zeroAddress;

    static {
        new BluetoothDeviceScanner();
    }

    public BluetoothDeviceScanner() {
        INSTANCE = this;
        this.zeroAddress = new BigIntValue(BigInteger.ZERO);
    }

    public static ChainedHashMap portNames() {
        ChainedHashMap addresses = new ChainedHashMap();
        ChainedHashMap names = new ChainedHashMap();
        StringDecoder ports = new StringDecoder(addresses);
        StringQueryFunction deviceNames = new StringQueryFunction(names);
        // Each entry is read on its own: a missing stack or key lists nothing and fails nothing
        for (String entry : subKeys(RegistryKeys.instance.localMachine, "SYSTEM\\CurrentControlSet\\Enum\\BTHENUM")) {
            if (entry.startsWith("Dev_")) {
                deviceNames.apply(entry);
            } else {
                ports.apply(entry);
            }
        }
        BluetoothDeviceReader widcomm = new BluetoothDeviceReader(addresses, names);
        for (String connection : subKeys(RegistryKeys.instance.currentUser, "Software\\Widcomm\\Connections")) {
            widcomm.apply(connection);
        }
        ChainedHashMap services = new ChainedHashMap();
        StringMapper2 localServices = new StringMapper2(services);
        for (String service : subKeys(RegistryKeys.instance.localMachine,
                "SYSTEM\\CurrentControlSet\\services\\BTHPORT\\Parameters\\LocalServices\\{00001101-0000-1000-8000-00805f9b34fb}")) {
            localServices.apply(service);
        }
        ChainedHashMap result = new ChainedHashMap();
        addresses.forEach(new AbstractFunction() {
            @Override
            public Object apply(Object entry) {
                Pair2 port = (Pair2) entry;
                StringBuilder text = new StringBuilder();
                for (Object address : ((ElementSet) port.getValue()).elements) {
                    Option found = names.get(address);
                    if (found.isEmpty()) {
                        found = services.get(address);
                    }
                    if (!found.isEmpty()) {
                        for (Object name : ((ElementSet) found.get()).elements) {
                            text.append(text.length() == 0 ? "" : ", ").append(name);
                        }
                    }
                }
                // A port whose device has no name keeps its plain Bluetooth label
                if (text.length() > 0) {
                    result.put(port.getKey(), text.toString());
                }
                return Unit.INSTANCE;
            }
        });
        return result;
    }

    private static String[] subKeys(com.sun.jna.platform.win32.WinReg.HKEY root, String path) {
        try {
            return Advapi32Util.registryGetKeys(root, path);
        } catch (Throwable absent) {
            return new String[0];
        }
    }
}
