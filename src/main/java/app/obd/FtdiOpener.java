package app.obd;

import com.melnorel.szviewer.pc.adapter.win32.ftdi.jna.FTD2XX;
import com.sun.jna.Memory;
import com.sun.jna.ptr.IntByReference;

import java.io.Serializable;

/**
 * Opens an FTDI cable through D2XX by its serial number and sets it up as SerialPortOpener does a
 * COM port: 8N1, no flow control, the given baud rate, DTR and RTS low. The cable counts as open
 * (ExcludedKeys) from here until FtdiPort.onClose.
 */
public final class FtdiOpener extends AbstractFunction implements Serializable {
    public final FtdiDeviceInfo device;

    public FtdiOpener(FtdiDeviceInfo device) {
        this.device = device;
    }

    @Override
    public Object apply(Object baudObj) {
        int baud = NumberUtils.toInt(baudObj);
        DeferredCall registration = new DeferredCall(this.device);
        registration.run();
        IntByReference handle = new IntByReference();
        Memory serial = new Memory(this.device.name.length() + 1L);
        serial.setString(0L, this.device.name);
        int status;
        // 1 = FT_OPEN_BY_SERIAL_NUMBER
        try {
            status = FTD2XX.FT_OpenEx(serial, 1, handle);
        } catch (Throwable t) {
            ExcludedKeys.instance.release(this.device);
            throw t;
        }
        if (status != 0) {
            ExcludedKeys.instance.release(this.device);
            throw ErrorFactory.create(Messages.instance, FtStatusMessages.instance.getErrorMessage(status));
        }
        FtdiChannel channel = new FtdiChannel(handle.getValue());
        FtdiPort port = new FtdiPort(channel, baud, "FTDI " + this.device.name, new DistinctIntWriter(new TimeoutSetter(channel)), registration);
        try {
            check(FTD2XX.FT_SetDataCharacteristics(channel.portHandle, (byte) 8, (byte) 0, (byte) 0));
            check(FTD2XX.FT_SetFlowControl(channel.portHandle, (short) 0, (byte) 0, (byte) 0));
            // The default 16 ms latency would hold K-line answers past their inter-byte times
            check(FTD2XX.FT_SetLatencyTimer(channel.portHandle, (byte) 1));
            port.setChannel(baud);
            port.setDtr(false);
            port.setRts(false);
            return port;
        } catch (Throwable t) {
            port.onClose();
            throw t;
        }
    }

    private static void check(int status) {
        if (status != 0) {
            throw ErrorFactory.create(Messages.instance, FtStatusMessages.instance.getErrorMessage(status));
        }
    }
}
