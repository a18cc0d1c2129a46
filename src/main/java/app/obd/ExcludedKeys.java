package app.obd;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The FTDI cables open now, by serial number: an open cable is left out of the adapter list
 * (ExcludedKeyFilter) until its port is closed, since D2XX opens a cable only once.
 */
public final class ExcludedKeys {
    public static ExcludedKeys instance;
    // The picker lists on its own thread while the session opens and closes ports
    public final Set<Object> names = Collections.synchronizedSet(new HashSet<Object>());

    static {
        new ExcludedKeys();
    }

    public ExcludedKeys() {
        instance = this;
    }

    public final void open(FtdiDeviceInfo device) {
        this.names.add(device.name);
    }

    public final void release(FtdiDeviceInfo device) {
        this.names.remove(device.name);
    }
}
