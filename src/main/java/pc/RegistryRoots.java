/*
 * Holds JNA's WinReg handles for HKEY_LOCAL_MACHINE and HKEY_CURRENT_USER; the instance built by
 * the static initializer is stored in INSTANCE.
 */
package pc;

import com.sun.jna.platform.win32.WinReg;
import com.sun.jna.platform.win32.WinReg.HKEY;

/** Windows registry roots. */
public final class RegistryRoots
{
    public final HKEY localMachine;
    public final HKEY currentUser;

    public RegistryRoots()
    {
        super();
        INSTANCE = this;
        this.localMachine = WinReg.HKEY_LOCAL_MACHINE;
        this.currentUser  = WinReg.HKEY_CURRENT_USER;
    }

    public static RegistryRoots INSTANCE;
    static {
        new RegistryRoots();
    }
}
