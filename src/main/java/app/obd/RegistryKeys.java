/*
 * Singleton holding the JNA handles for the HKEY_LOCAL_MACHINE and HKEY_CURRENT_USER registry
 * roots, assigned when the static initializer constructs it.
 */
package app.obd;

import com.sun.jna.platform.win32.WinReg;

public final class RegistryKeys {
    public static RegistryKeys instance;
    public final WinReg.HKEY localMachine;
    public final WinReg.HKEY currentUser;

    static {
        new RegistryKeys();
    }

    public RegistryKeys() {
        instance = this;
        this.localMachine = WinReg.HKEY_LOCAL_MACHINE;
        this.currentUser = WinReg.HKEY_CURRENT_USER;
    }
}
