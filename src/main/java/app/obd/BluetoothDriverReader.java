/*
 * Reads a device's registry entry under the local-machine hive and, when it is a Bluetooth Serial
 * Port Profile device that also has a Driver value, records its Bluetooth address in a set keyed
 * by its port name. The key path is built from registryRoot.key and deviceName; Driver is read
 * with non-fatal errors turned into an empty option, while Bluetooth_UniqueID and PortName come
 * from the Device Parameters subkey. The address is the hex run after the UUID prefix and before
 * the first '_'. Skipped devices, and addresses that are all zero, return Unit.
 */
package app.obd;

import com.sun.jna.platform.win32.Advapi32Util;
import com.sun.jna.platform.win32.WinReg;

import java.io.Serializable;
import java.math.BigInteger;

public final class BluetoothDriverReader
        extends FontHintsBase implements Serializable {
    public final KeyedLookup registryRoot;
    public final String      deviceName;

    public BluetoothDriverReader(final KeyedLookup registryRoot,
                                 final String deviceName) {
        super();
        this.registryRoot = registryRoot;
        this.deviceName   = deviceName;
    }

    @Override public final Object call() {
        final StringBuilder sb = StringBuilders.withCapacity("", 16);

        sb.append(registryRoot.key).append("\\");
        final String rtNode = StringAppender.appendString(deviceName, sb);

        Result driverResult;
        try {
            driverResult = new SuccessResult(Advapi32Util.registryGetStringValue(
                    RegistryKeys.instance.localMachine, rtNode, "Driver"));
        } catch (final Throwable e) {
            // Errors the mapper gives no failure for are rethrown; the rest become a failed
            // result, so a missing Driver value only makes driver empty.
            final Option nonFatal = ThrowableMapper.toFailure(e);
            if (nonFatal.isEmpty())
                throw e;
            driverResult = new FailureValue((Throwable) nonFatal.get());
        }
        final Option driver = driverResult.asResult();


        final String extNode = StringConcat.concatWithCapacity(16, "", rtNode, "\\Device Parameters");
        final WinReg.HKEY hive = RegistryKeys.instance.localMachine;
        // This read is not wrapped, so a missing unique-id value ends call with an exception.
        final String uniqueId = Advapi32Util.registryGetStringValue(hive, extNode, "Bluetooth_UniqueID");

        /* Continue if the spp uuid is found and there is a driver key for rtNode. */
        if (uniqueId.startsWith("{00001101-0000-1000-8000-00805f9b34fb}#") && !driver.isEmpty()) {
           final BluetoothDeviceScanner scanner = BluetoothDeviceScanner.INSTANCE;
           // 39 is the braced 36-character UUID (38 characters) plus '#', so tail starts just
           // after the prefix.
           final String tail = uniqueId.substring(39);
           int end = 0;
           // For a tail "001122334455_C00000000" this stops at the '_' and hexStr is
           // "001122334455"; with no '_' the whole tail is used.
           while (end < tail.length() && tail.charAt(end) != '_')
               end++;
           final String hexStr = tail.substring(0, end);  // part before the first '_'

           final Option bytesOpt = HexCodec3.parseValue(hexStr);
           final Option devOption;
           if (!bytesOpt.isEmpty()) {
               // Signum 1 reads the bytes as an unsigned, non-negative number.
               final BigIntValue address = new BigIntValue(new BigInteger(1, (byte[]) bytesOpt.get()));
               // An address equal to the scanner's zero address counts as no address, and the
               // device is skipped.
               if (!address.equals(scanner.zeroAddress))
                    devOption = new Description(address);
               else devOption = NoneValue.instance;
           } else devOption = NoneValue.instance;

            if (NoneValue.instance.equals(devOption))
                return Unit.INSTANCE;

            if (devOption instanceof Description) {
                final Description dev = (Description) devOption;
                // Upper-casing makes "com3" and "COM3" share one entry.
                final String localName = Advapi32Util.registryGetStringValue(hive, extNode, "PortName")
                        .toUpperCase();

                final ChainedHashMap ht = this.registryRoot.store.decoder.decoder;
                // The map is searched by hand: hash the port name, pick its bucket, then walk the
                // chain for an equal key.
                final int idx = ChainedHashOps.indexFor(ht, BigIntFactory.hash(localName));

                KeyValueNode node = (KeyValueNode) ht.table[idx];
                while (node != null && !ChainedHashOps.equalsValue(node.key, localName))
                    node = (KeyValueNode) node.next;

                if (node == null) {
                    final KeyValueNode others = new KeyValueNode(localName, new ElementSet());
                    final int size = ht.size;
                    // At or above the threshold, insertion goes through insertEntry with the index
                    // recomputed; below it, the node is pushed onto the chain head inline.
                    if (size >= ht.threshold)
                        ChainedHashOps.insertEntry(ht, others,
                                ChainedHashOps.indexFor(ht, BigIntFactory.hash(localName)));
                    else {
                        others.next = (KeyValueNode) ht.table[idx];
                        ht.table[idx] = others;
                        ht.size = size + 1;
                        ChainedHashOps.incrementCounter(ht, idx);
                    }
                    node = others;
                }

                // The address joins the set for that port, so several devices can be listed under
                // one port name.
                return ((ElementSet) node.value).addElement(dev.value);
            } else throw new LookupException(devOption);
        } else return Unit.INSTANCE;
    }
}
