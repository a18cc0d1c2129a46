/*
 * Reads one Bluetooth local service entry from the Windows registry, at a key rc2.ydd builds from
 * a fixed BTHPORT prefix and jcu. If Enabled is positive and ServiceName is non-blank, it decodes
 * AssocBdAddr into a vvd address and logs it with the name. It then finds or adds that address's
 * entry in the j map held by ydd and hands the name to its lys value. Otherwise it returns
 * hdb.ydd.
 */
package pc;

import com.sun.jna.platform.win32.Advapi32Util;

import java.io.Serializable;
import java.math.BigInteger;

public final class quk extends r6c implements Serializable
{
    public final wa5 ydd;
    public final String jcu;

    public final Object ydd()
    {
        final int capacity = 16;

        final String serialKey = rc2.ydd(this.jcu, amb.ydd("SYSTEM\\CurrentControlSet\\services\\BTHPORT\\Parameters\\LocalServices\\{00001101-0000-1000-8000-00805f9b34fb}\\", capacity));

        if(Advapi32Util.registryGetIntValue(o9y.c8i.ydd, serialKey, "Enabled") > 0)
        {
            final String serviceId = Advapi32Util.registryGetStringValue(o9y.c8i.ydd, serialKey, "ServiceName").trim();

            if(serviceId.length() != 0)
            {
                final byte[] byteAddress = Advapi32Util.registryGetBinaryValue(o9y.c8i.ydd, serialKey, "AssocBdAddr");

                // The stored address is little-endian, so reverse it before reading it as a number
                final iln reversed = new iln();
                reversed.ye9(byteAddress.length);
                int index = byteAddress.length;
                while (index > 0)
                {
                    --index;
                    // Example: stored bytes 11 22 33 come out as 33 22 11.
                    reversed.c8i(byteAddress[index]);
                }

                // Signum 1 keeps the value non-negative even when the first byte is 0x80 or above;
                // bytes 33 22 11 give 0x332211.
                final BigInteger bigIntAddress = new BigInteger(1, reversed.nc2());

                final vvd address = new vvd(bigIntAddress);

                final String id = serviceId;

                udg.g2i.ydd(amb.ydd("Types: ", capacity) + String.valueOf(address) + " => `" + id + "`");

                // Finds the entry for this address or inserts a new one
                final j map = this.ydd.ydd;
                final int bucket = map.x4m(qq5.c8i(address));
                np9 entry;
                // Walks the bucket chain until j.c8i matches the address; the condition does all
                // the work.
                for (entry = map.ydd[bucket]; entry != null && !j.c8i(entry.ydd, address); entry = (np9) entry.c8i)
                {
                }
                if (entry == null)
                {
                    final np9 created = new np9(address, new oq6());
                    final int size = map.jcu;
                    // At or past map.c8i the insert is handed to wxv.ydd with the bucket
                    // recomputed, instead of being prepended in place.
                    if (size >= map.c8i)
                    {
                        wxv.ydd(map, created, map.x4m(qq5.c8i(address)));
                    }
                    else
                    {
                        final np9[] buckets = map.ydd;
                        created.c8i = buckets[bucket];
                        buckets[bucket] = created;
                        map.jcu = size + 1;
                        map.nc2(bucket);
                    }
                    entry = created;
                }

                return ((lys) entry.jcu).x4m(serviceId);
            }
            else
            {
                return hdb.ydd;
            }
        }
        else
        {
            return hdb.ydd;
        }
    }

    public quk(final wa5 source, final String deviceId) {
        super();
        this.ydd = source;
        this.jcu = deviceId;
    }
}
