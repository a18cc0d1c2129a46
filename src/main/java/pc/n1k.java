/*
 * Resolves a serial port's Windows registry entry to a Bluetooth device address and passes that
 * address to a per-port-name object held in a hash table reached through serialPort. ydd builds
 * the device key from serialPort.jcu and the instance id, then reads "Driver",
 * "Bluetooth_UniqueID" and "PortName". Ports without the Serial Port Profile prefix, with a failed
 * driver lookup, or with an undecodable address or one equal to zhh.jcu.ydd yield hdb.ydd.
 */
package pc;

import com.sun.jna.platform.win32.Advapi32Util;

import java.io.Serializable;
import java.math.BigInteger;

public final class n1k extends r6c implements Serializable {
    /**
     * jcu is the registry key prefix. ydd.ydd.ydd is the hash table whose entries are created or
     * reused per upper-cased port name.
     */
    public final hw1 serialPort;
    public final String serialPortDevInstId;

    public n1k(hw1 serialPort, String serialPortDevInstId) {
        this.serialPort = serialPort;
        this.serialPortDevInstId = serialPortDevInstId;
    }

    @Override
    public final Object ydd() {
        Object result;
        StringBuilder pathBuilder = amb.ydd("", 16);
        pathBuilder.append(this.serialPort.jcu);
        pathBuilder.append("\\");
        String devicePath = rc2.ydd(this.serialPortDevInstId, pathBuilder);
        mlw.ydd.getClass();
        bwn driverLookup;
        // q1v.ydd classifies the throwable, which is rethrown when i3e() is true and otherwise
        // wrapped in bf3.
        try {
            driverLookup = new rx8(Advapi32Util.registryGetStringValue(o9y.c8i.ydd, devicePath, "Driver"));
        } catch (Throwable e) {
            q1v.ydd.getClass();
            s3u failure = q1v.ydd(e);
            if (failure.i3e()) {
                throw e;
            }
            driverLookup = new bf3((Throwable) failure.rxu());
        }
        s3u driverResult = driverLookup.red();
        String parametersPath = hgx.ydd(16, "", devicePath, "\\Device Parameters");
        o9y registry = o9y.c8i;
        // Unlike the "Driver" read, this read and the "PortName" read are not caught, so a missing
        // value makes Advapi32Util throw out of ydd.
        String strRegistryGetStringValue2 = Advapi32Util.registryGetStringValue(registry.ydd, parametersPath, "Bluetooth_UniqueID");
        // The prefix is the standard Serial Port Profile UUID in braces followed by '#'. It is 39
        // characters long (2 braces, 36 UUID characters, '#'), which is why substring(39) starts
        // right after '#'.
        if (!strRegistryGetStringValue2.startsWith("{00001101-0000-1000-8000-00805f9b34fb}#") || driverResult.i3e()) {
            result = hdb.ydd;
        } else {
            zhh zhhVar = zhh.jcu;
            String tail = strRegistryGetStringValue2.substring(39);
            ufc.ydd.getClass();
            int length = tail.length();
            int end;
            // the address part ends at the first '_'
            for (end = 0; end < length; end++) {
                ufc.ydd.getClass();
                if (!bj.jcu(bj.g2i(Character.valueOf(tail.charAt(end))) != '_')) {
                    break;
                }
            }
            int count = end;
            ufc.ydd.getClass();
            String addressText;
            if (count > 0 && tail.length() > 0) {
                if (count > tail.length()) {
                    count = tail.length();
                }
                addressText = tail.substring(0, count);
            } else {
                addressText = "";
            }
            zhhVar.getClass();
            v23.ydd.getClass();
            s3u decoded = v23.jcu(addressText);
            s3u address;
            if (!decoded.i3e()) {
                byte[] bytes = (byte[]) decoded.rxu();
                nri.rxu.g2i.getClass();
                // The sign argument 1 reads the bytes as an unsigned big-endian number, so {0x01,
                // 0xFF} gives 511, never a negative value.
                vvd vvdVar = new vvd(new BigInteger(1, bytes));
                if (!vvdVar.equals(zhhVar.ydd)) {
                    address = new d1h(vvdVar);
                } else {
                    address = ika.ydd;
                }
            } else {
                address = ika.ydd;
            }
            if (ika.ydd.equals(address)) {
                result = hdb.ydd;
            } else {
                if (!(address instanceof d1h)) {
                    throw new ts1(address);
                }
                Object objRxu2 = ((d1h) address).ydd;
                // Keys are upper-cased so that differing registry casing maps to one table entry.
                String strUpperCase = Advapi32Util.registryGetStringValue(registry.ydd, parametersPath, "PortName").toUpperCase();
                udg log = udg.g2i;
                StringBuilder sbYdd = amb.ydd("Types: ", 16);
                sbYdd.append(strUpperCase);
                sbYdd.append(" => ");
                sbYdd.append(objRxu2);
                log.ydd(sbYdd.toString());
                j jVar = this.serialPort.ydd.ydd.ydd;
                qq5.ydd.getClass();
                // This is an inline get-or-create: the bucket index comes from the name's hash,
                // then the chain is walked comparing keys with j.c8i.
                int index = jVar.x4m(qq5.c8i(strUpperCase));
                np9 entry;
                // walk the bucket chain looking for the port name
                for (entry = jVar.ydd[index]; entry != null && !j.c8i(entry.ydd, strUpperCase); entry = (np9) entry.c8i) {
                }
                if (entry == null) {
                    np9 newEntry = new np9(strUpperCase, new oq6());
                    int size;
                    // When size has reached c8i, insertion is handed to wxv.ydd. Otherwise the
                    // entry is pushed at the bucket head, size is incremented and nc2 is called
                    // with the index.
                    if ((size = jVar.jcu) >= jVar.c8i) {
                        qq5.ydd.getClass();
                        wxv.ydd(jVar, newEntry, jVar.x4m(qq5.c8i(strUpperCase)));
                    } else {
                        np9[] buckets = jVar.ydd;
                        newEntry.c8i = buckets[index];
                        buckets[index] = newEntry;
                        jVar.jcu = size + 1;
                        jVar.nc2(index);
                    }
                    entry = newEntry;
                }
                // For a just-created entry the value is a fresh oq6, cast here to lys.
                result = ((lys) entry.jcu).x4m(objRxu2);
            }
        }
        return result;
    }
}
