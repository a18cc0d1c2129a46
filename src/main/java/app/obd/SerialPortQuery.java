/*
 * Resolves a key-value pair to the COM port name the Windows registry lists for its key under
 * SERIALCOMM. It then passes each entry of the scanner's shared port list to a PrefixMatchFunction
 * built from itself, that name and the pair. The callback map is stored for use by that per-port
 * function.
 */
package app.obd;

import com.sun.jna.platform.win32.Advapi32Util;
import com.sun.jna.platform.win32.WinReg;

import java.io.Serializable;

public final class SerialPortQuery extends AbstractFunction implements Serializable {
    public final ChainedHashMap callback;

    public SerialPortQuery(ChainedHashMap callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final Object apply(Object arg) {
        // An argument that is not a Pair2 fails here with a ClassCastException, before the null
        // check.
        Pair2 pair = (Pair2) arg;
        if (pair != null) {
            ByteList ports = SerialPortScanner.instance.ports;
            WinReg.HKEY localMachine = RegistryKeys.instance.localMachine;
            // Port name registered under SERIALCOMM for the pair's key
            String key = Advapi32Util.registryGetStringValue(localMachine, "HARDWARE\\DEVICEMAP\\SERIALCOMM",
                    (String) pair.getKey()).toUpperCase();
            Listener listener = new PrefixMatchFunction(this, key, pair);
            // The result of the work comes from what the listener does with each port, so the
            // method itself returns only Unit.INSTANCE.
            ports.forEach(listener);
            return Unit.INSTANCE;
        }
        // Only a null pair reaches this line; it is wrapped in a LookupException.
        throw new LookupException(pair);
    }
}
