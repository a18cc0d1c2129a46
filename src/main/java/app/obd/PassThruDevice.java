/*
 * Loads a pass-thru API for device.key through JNA, opens the device and keeps its id, and opens
 * channels on it with connect. Any non-zero return code goes to ErrorCodes.throwError. Only
 * finalize closes the device, and the closed flag makes sure it does so at most once.
 */
package app.obd;

import com.melnorel.szviewer.pc.adapter.win32.passthru.jna.API;
import com.sun.jna.ptr.IntByReference;

/**
 * Represents JVM-side open device
 */
public final class PassThruDevice {
    public final API api;
    public final int deviceId;
    public boolean closed;

    public PassThruDevice(ColumnSpec device) {
        API api1 = ApiLoader.loadApi(device.key);
        api = api1;
        IntByReference devid = new IntByReference();
        int r = api1.PassThruOpen(null, devid);
        if (r == 0) {
            this.deviceId = devid.getValue();
            this.closed = false;
        } else {
            ErrorCodes.INSTANCE.throwError(api1, r);
            // Ends this path with an exception even if throwError returns; throwing null raises a
            // NullPointerException and lets the compiler accept deviceId as unassigned here.
            throw null;
        }
    }

    public final J2534Channel connect(IdHolder protocol, int baudRate, TaggedInt flags) {
        IntByReference channelId = new IntByReference();
        // The channel id comes back through the IntByReference, which is read only when the call
        // returns 0.
        int r = api.PassThruConnect(deviceId, protocol.code, flags.value, baudRate, channelId);
        if (r == 0) {
            // The channel keeps a reference to this device and to the protocol it was opened with.
            return new J2534Channel(this, channelId.getValue(), protocol);
        } else {
            ErrorCodes.INSTANCE.throwError(api, r);
            throw null;
        }
    }

    @Override
    public final void finalize() {
        // closed is set nowhere else in this class, so an open device is released only when
        // finalize runs.
        if (!closed) {
            closed = true;
            api.PassThruClose(deviceId);
        }
    }
}
