/*
 * Builds the window title and description once at class load. It uses JNA's Platform checks for
 * the operating system letter and the bitness.
 */
package app.obd;

import com.sun.jna.Platform;

public final class AppInfo {
    public static AppInfo INSTANCE;
    static {
        new AppInfo();
    }

    public final String title;
    public final String description;

    public AppInfo() {
        INSTANCE = this;
        // Linux is checked first, and any other system gets "?".
        String name1 = Platform.isLinux() ?
                "L" : Platform.isWindows() ?
                "W" : "?";
        CoreConfig coreConfig = CoreConfig.instance;
        String[] parts = new String[]{"SZ Viewer ", "1-", ""};
        this.title = new StringInterpolation(CoreConfig.wrapStrings(parts)).interpolate(CoreConfig.wrapArray((Object) new Object[]{name1, "2026-10-29"}));
        String kind = Platform.is64Bit() ?
                "64-bit" : "32-bit";
        // The description extends the finished title with the bitness in parentheses and a fixed
        // suffix.
        this.description = title + " (" + kind + ") // Jordan Reed";
    }
}
