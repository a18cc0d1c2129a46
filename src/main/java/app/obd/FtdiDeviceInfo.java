package app.obd;

import java.io.Serializable;

/**
 * One FTDI cable as FtdiComPortLocator found it: the serial number it is opened by (its name in
 * the per-cable settings), its description and the COM port its driver gives it, if any.
 */
public final class FtdiDeviceInfo implements Serializable {
    public final String name;
    public final String description;
    public final Option port;

    public FtdiDeviceInfo(String name, String description, Option port) {
        this.name = name;
        this.description = description;
        this.port = port;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final String toString() {
        return "FtdiDeviceInfo(" + this.name + "," + this.description + "," + this.port + ")";
    }
}
