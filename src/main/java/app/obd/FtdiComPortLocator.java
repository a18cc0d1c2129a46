/*
 * Looks up the COM port an FTDI device is attached to: it opens the device with the given
 * description through FT_OpenEx, asks for its port number and closes it again. The serial is only
 * carried into the returned FtdiDeviceInfo, whose port is a Description such as "COM3", or
 * NoneValue.
 */
package app.obd;

import com.melnorel.szviewer.pc.adapter.win32.ftdi.jna.FTD2XX;
import com.sun.jna.Memory;
import com.sun.jna.ptr.IntByReference;

public final class FtdiComPortLocator {

    public static final FtdiComPortLocator INSTANCE = new FtdiComPortLocator();


    public static FtdiDeviceInfo locateComPort(String description, String serial) {
        String prefix = "COM";
        Memory memory = new Memory(16L);
        // The description is written as a C string into a 16-byte native buffer for FT_OpenEx.
        memory.setString(0L, description);
        IntByReference handle = new IntByReference();
        Option port;
        // any failure while opening, querying or closing the device yields no port
        try {
            Class<FTD2XX> driver = FTD2XX.class;
            if (FTD2XX.FT_OpenEx(memory, 1, handle) != 0) {
                port = NoneValue.INSTANCE;
            } else {
                try {
                    IntByReference portNumber = new IntByReference();
                    if (FTD2XX.FT_GetComPortNumber(handle.getValue(), portNumber) == 0) {
                        StringBuilder builder = new StringBuilder(16).append(prefix);
                        builder.append(String.valueOf(Integer.valueOf(portNumber.getValue())));
                        port = new Description(builder.toString());
                    } else {
                        port = NoneValue.INSTANCE;
                    }
                } finally {
                    // Closing in finally releases the handle even when the port query throws.
                    FTD2XX.FT_Close(handle.getValue());
                }
            }
        } catch (Throwable e) {
            port = NoneValue.INSTANCE;
        }
        return new FtdiDeviceInfo(description, serial, port);
    }
}
