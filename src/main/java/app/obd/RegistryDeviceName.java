/*
 * Reads a device's FriendlyName from the Windows registry through JNA and, when the value is not
 * blank, appends the trimmed text to a collection kept per device id. call builds the key path,
 * finds or creates that collection in the shared names map, and returns whatever append returns; a
 * blank name returns Unit.INSTANCE.
 */
package app.obd;

import com.sun.jna.platform.win32.Advapi32Util;
import com.sun.jna.platform.win32.WinReg;

import java.io.Serializable;

public final class RegistryDeviceName extends FontHintsBase implements Serializable {
    public final PrefixedLookup device;
    public final String keyPath;

    public RegistryDeviceName(PrefixedLookup device, String keyPath) {
        this.device = device;
        this.keyPath = keyPath;
    }

    @Override
    public final Object call() {
        WinReg.HKEY hive = RegistryKeys.instance.localMachine;
        StringBuilder sb = StringBuilders.newBuilder("", 16);
        sb.append(device.prefix);
        sb.append("\\");
        sb.append(keyPath);
        // The path is the device prefix, a backslash, then keyPath, read from the hive in
        // RegistryKeys.instance.localMachine; prefix "A" and keyPath "B" give "A\B". If the key or
        // value is absent, the JNA call throws out of call.
        String rawName = Advapi32Util.registryGetStringValue(hive, sb.toString(), "FriendlyName");
        String trimmed = rawName.trim();
        CoreConfig config = CoreConfig.instance;
        ResponseTrim.instance.getClass();
        boolean isEmpty = trimmed.length() == 0;
        if (!isEmpty) {
            // get the set stored under the device's id, creating it on first use
            PrefixedLookup lookup = this.device;
            ChainedHashMap names = lookup.keyMap.source.cache;
            Object id = lookup.defaultValue.value;
            int index = ChainedHashOps.indexFor(names, BigIntFactory.hashOf(id));
            KeyValueNode entry;
            // Walks the bucket chain until a key equal to the id turns up, leaving entry null when
            // none matches.
            for (entry = (KeyValueNode) names.table[index]; entry != null && !ChainedHashOps.equalsValue(entry.key, id); entry = (KeyValueNode) entry.next) {}
            Object value;
            if (entry == null) {
                KeyValueNode created = new KeyValueNode(id, new ElementSet());
                int size = names.size;
                // At or above the threshold, insertion goes through HashTables.addEntry. Below it,
                // the entry is linked at the bucket head and the size is raised here.
                if (size >= names.threshold) {
                    ChainedHashOps.insertEntry(names, created, ChainedHashOps.indexFor(names, BigIntFactory.hashOf(id)));
                } else {
                    created.next = (KeyValueNode) names.table[index];
                    names.table[index] = created;
                    names.size = size + 1;
                    ChainedHashOps.incrementCounter(names, index);
                }
                value = created.value;
            } else {
                value = entry.value;
            }
            return ((ElementSet) value).addElement(trimmed);
        }
        return Unit.INSTANCE;
    }
}
