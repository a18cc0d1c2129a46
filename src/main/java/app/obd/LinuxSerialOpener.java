package app.obd;

import com.melnorel.szviewer.pc.adapter.linux.jna.CLib;

import java.io.Serializable;

/**
 * Opens a Linux serial device through the C library and puts it in raw 8N1 mode at the given baud
 * rate; the Linux counterpart of SerialPortOpener.
 */
public final class LinuxSerialOpener extends AbstractFunction implements Serializable {
    public final String portName;

    public LinuxSerialOpener(String portName) {
        this.portName = portName;
    }

    @Override
    public Object apply(Object baudObj) {
        int baud = NumberUtils.toInt(baudObj);
        // Non-blocking, so reads wait only as long as select allows
        int fd = CLib.open(portName, CLib.O_RDWR | CLib.O_NOCTTY | CLib.O_NONBLOCK);
        if (fd < 0) {
            throw LinuxSerialPort.error(portName);
        }
        LinuxSerialPort port = new LinuxSerialPort(fd, portName);
        try {
            port.setChannel(baud);
            return port;
        } catch (Throwable t) {
            CLib.close(fd);
            throw t;
        }
    }
}
