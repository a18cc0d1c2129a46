/*
 * Reads one Bluetooth local-service entry from the Windows registry through JNA and, when it is
 * enabled and names a service, files that name under the device address in a shared hash map from
 * address to a set of names. The address is the entry's stored bytes reversed and read as an
 * unsigned number. The map's bucket chain is searched and extended in place, so this code and
 * every other user of that map share its size, threshold and bucket counters.
 */
package app.obd;

import com.sun.jna.platform.win32.Advapi32Util;

import java.io.Serializable;
import java.math.BigInteger;

public final class BluetoothHandsFreeAddress extends FontHintsBase implements Serializable {

    public final StringMapper2 context;
    public final String serviceKey;

    public BluetoothHandsFreeAddress(StringMapper2 context, String serviceKey) {
        this.context = context;
        this.serviceKey = serviceKey;
    }

    @Override
    public final Object call() {
        StringBuilder builder = StringBuilders.newBuilder("SYSTEM\\CurrentControlSet\\services\\BTHPORT\\Parameters\\LocalServices\\{00001101-0000-1000-8000-00805f9b34fb}\\",
                16);
        String bluetoothKey = StringAppender.appendString(this.serviceKey, builder);
        RegistryKeys keys = RegistryKeys.instance;
        // Entries whose Enabled value is zero or negative are skipped and yield the unit value.
        if (Advapi32Util.registryGetIntValue(keys.localMachine, bluetoothKey, "Enabled") > 0) {
            String serviceName = Advapi32Util.registryGetStringValue(keys.localMachine, bluetoothKey, "ServiceName").trim();
            // A service name that is empty after trimming also yields the unit value.
            if (serviceName.length() != 0) {
                byte[] address = Advapi32Util.registryGetBinaryValue(keys.localMachine, bluetoothKey, "AssocBdAddr");
                // The stored address bytes are reversed before being read as an unsigned number.
                ByteArrayBuilder reversed = new ByteArrayBuilder();
                reversed.setCount(address.length);
                int length = address.length;
                // Copies from the last byte to the first, so stored bytes 01 02 03 end up in the
                // builder as 03 02 01.
                while (length > 0) {
                    int index = --length;
                    reversed.append(address[index]);
                }
                byte[] reversedAddress = reversed.getValue();
                // Signum 1 keeps the number non-negative even when the first reversed byte has its
                // high bit set.
                BigIntValue device = new BigIntValue(new BigInteger(1, reversedAddress));
                // Look up the service set of this device, creating it when missing.
                ChainedHashMap table = this.context.transform;
                int slot = ChainedHashOps.indexFor(table, BigIntFactory.hash(device));
                KeyValueNode entry;
                // Stops at the first node whose key equals the address, or at the end of the
                // chain, leaving entry null.
                for (entry = (KeyValueNode) table.table[slot]; entry != null && !ChainedHashOps.equalsValue(entry.key, device); entry = (KeyValueNode) entry.next) {}
                if (entry == null) {
                    ElementSet services = new ElementSet();
                    KeyValueNode created = new KeyValueNode(device, services);
                    int size;
                    // At or above the threshold the node goes through insertEntry with a freshly
                    // computed slot; below it the node is pushed onto the head of the already
                    // computed bucket, and the size and that bucket's counter are raised by hand.
                    if ((size = table.size) >= table.threshold) {
                        ChainedHashOps.insertEntry(table, created, ChainedHashOps.indexFor(table, BigIntFactory.hash(device)));
                    } else {
                        Cursor2[] entries = table.table;
                        created.next = (KeyValueNode) entries[slot];
                        entries[slot] = created;
                        table.size = size + 1;
                        ChainedHashOps.incrementCounter(table, slot);
                    }
                    entry = created;
                }
                return ((ElementSet) entry.value).addElement(serviceName);
            }
            return UnitValue.UNIT;
        }
        return UnitValue.UNIT;
    }
}
