/*
 * Reads PassThru device entries from the Windows registry through JNA. findDevices takes the
 * subkey names under the PassThruSupport.04.04 key of HKEY_LOCAL_MACHINE and maps each one with a
 * PassThruRegistryReader over the same root.
 */
package app.obd;

import com.sun.jna.platform.win32.Advapi32Util;
import com.sun.jna.platform.win32.WinReg;
import com.sun.jna.platform.win32.WinReg.HKEY;

public final class PassThruRegistry {
    public static PassThruRegistry INSTANCE;

    static {
        new PassThruRegistry();
    }

    public PassThruRegistry() {
        INSTANCE = this;
    }

    /**
     * Lists the PassThru devices registered under HKEY_LOCAL_MACHINE; any failure yields an empty list.
     */
    public static ByteList findDevices() {
        HKEY root = WinReg.HKEY_LOCAL_MACHINE;
        try {
            String[] keys = Advapi32Util.registryGetKeys(root, "SOFTWARE\\PassThruSupport.04.04");
            return (ByteList) new ObjectArrayWrapper(keys).combine((Listener) new PassThruRegistryReader(root), ProtocolsHolder.INSTANCE.loader);
        } catch (Throwable e) {
            Ascii2 empty = Ascii2.INSTANCE;
            return (ByteList) empty.emptyList();
        }
    }
}
