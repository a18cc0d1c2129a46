/*
 * Finds registry subkeys for a Bluetooth device name. The part of devicePrefix after its first
 * four characters is parsed into bytes and turned into a positive BigIntValue. If it differs from
 * the scanner's registry value, the BTHENUM subkeys under this prefix are listed. Each subkey
 * ending in "_" plus that id goes to a PrefixedLookup. call runs this scan and returns Unit.
 */
package app.obd;

import com.sun.jna.platform.win32.Advapi32Util;

import java.io.Serializable;
import java.math.BigInteger;

public final class QueryCall extends BaseSupplier implements Serializable {
    public final StringQueryFunction source;
    public final String devicePrefix;

    public QueryCall(StringQueryFunction queryFunction, String name) {
        this.source = queryFunction;
        this.devicePrefix = name;
    }

    @Override
    public final void run() {
        Option next;
        // substring(4) throws StringIndexOutOfBoundsException when the name has fewer than four
        // characters.
        String id = this.devicePrefix.substring(4);
        BluetoothDeviceScanner btScanner = BluetoothDeviceScanner.INSTANCE;
        Option found = HexCodec3.parseValue(id);
        if (!found.isEmpty()) {
            // Signum 1 reads the bytes as unsigned, so a leading 0xFF still gives a positive
            // number.
            BigIntValue a = new BigIntValue(new BigInteger(1, (byte[]) found.get()));
            if (!a.equals(btScanner.zeroAddress)) {
                next = new Description(a);
            } else {
                next = NoneValue.instance;
            }
        } else {
            next = NoneValue.instance;
        }
        // If the id does not parse, or equals btScanner.registry, the registry is never read.
        if (!NoneValue.instance.equals(next)) {
            if (next instanceof Description) {
                Description some = (Description) next;
                StringBuilder baseKeyB = StringBuilders.newBuilder("SYSTEM\\CurrentControlSet\\Enum\\BTHENUM\\", 16);
                String baseKey = StringAppender.appendString(this.devicePrefix, baseKeyB);
                String[] names = Advapi32Util.registryGetKeys(RegistryKeys.instance.localMachine, baseKey);
                Listener action = new PrefixedLookup(this, baseKey, some);
                for (String element : names) {
                    // Only subkeys ending in "_" plus the raw id text are passed on; for example,
                    // id AB12 matches a key ending in _AB12.
                    if (NumberUtils.toBoolean(element.endsWith("_" + id))) {
                        action.apply(element);
                    }
                }
                return;
            }
            throw new LookupException(next);
        }
    }

    @Override
    public final Object call() {
        run();
        return Unit.INSTANCE;
    }
}
