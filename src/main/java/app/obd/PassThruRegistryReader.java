package app.obd;

import com.sun.jna.platform.win32.Advapi32Util;
import com.sun.jna.platform.win32.WinReg.HKEY;

import java.io.Serializable;

/**
 * Reads one J2534 device entry under SOFTWARE\PassThruSupport.04.04: its name, vendor, DLL and
 * whether it offers CAN and K-line, as a pickable adapter.
 */
public final class PassThruRegistryReader extends AbstractFunction implements Serializable {
    public final HKEY root;

    public PassThruRegistryReader(HKEY root) {
        this.root = root;
    }

    @Override
    public final Object apply(Object key) {
        String path = "SOFTWARE\\PassThruSupport.04.04\\" + key;
        boolean kLine = flag(path, "ISO9141") || flag(path, "ISO14230");
        return new PassThruDevice2(new ColumnSpec(Advapi32Util.registryGetStringValue(root, path, "Name"),
                Advapi32Util.registryGetStringValue(root, path, "Vendor"),
                Advapi32Util.registryGetStringValue(root, path, "FunctionLibrary"), flag(path, "CAN"), kLine));
    }

    // A protocol is offered when its DWORD value is present and not 0
    private boolean flag(String path, String name) {
        return Advapi32Util.registryValueExists(root, path, name) && Advapi32Util.registryGetIntValue(root, path, name) != 0;
    }
}
