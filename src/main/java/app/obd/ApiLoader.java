/*
 * Loads a native library through JNA and binds it to the API interface; the static initializer
 * stores the single instance.
 */
package app.obd;

import com.melnorel.szviewer.pc.adapter.win32.passthru.jna.API;
import com.sun.jna.Native;

public final class ApiLoader {
    public static ApiLoader instance;

    static {
        new ApiLoader();
    }

    public ApiLoader() {
        instance = this;
    }

    public static API loadApi(String str) {
        return (API) Native.load(str, API.class);
    }
}
