package app.obd;

import com.melnorel.szviewer.pc.adapter.linux.jna.CLib;
import com.melnorel.szviewer.pc.adapter.linux.jna.FDSet;
import com.melnorel.szviewer.pc.adapter.linux.jna.SizeT;
import com.melnorel.szviewer.pc.adapter.linux.jna.Termios;
import com.melnorel.szviewer.pc.adapter.linux.jna.TimeVal;
import com.sun.jna.Native;
import com.sun.jna.NativeLong;

/**
 * A Linux serial device opened through the C library: raw termios mode, one byte read at a time
 * with a select timeout, writes waited out the same way.
 */
public final class LinuxSerialPort extends PortUnsupportedControl {
    public final int fd;
    public final String portName;

    public LinuxSerialPort(int fd, String portName) {
        this.fd = fd;
        this.portName = portName;
    }

    @Override
    public final String describe() {
        return "Serial " + portName;
    }

    /** Raw mode, 8 data bits, no parity, one stop bit, receiver on, modem lines ignored. */
    @Override
    public final void setChannel(int baudRate) {
        int speed = speedCode(baudRate);
        Termios termios = new Termios();
        if (CLib.tcgetattr(fd, termios) != 0) {
            throw error(portName);
        }
        CLib.cfmakeraw(termios);
        termios.c_cflag = termios.c_cflag & ~(CLib.CSIZE | CLib.PARENB | CLib.CSTOPB) | CLib.CS8 | CLib.CLOCAL | CLib.CREAD;
        termios.c_lflag &= ~(CLib.ICANON | CLib.ECHO | CLib.ISIG);
        termios.c_oflag &= ~CLib.OPOST;
        if (CLib.cfsetispeed(termios, speed) != 0 || CLib.cfsetospeed(termios, speed) != 0
                || CLib.tcsetattr(fd, CLib.TCSANOW, termios) != 0) {
            throw error(portName);
        }
    }

    @Override
    public final Option createChannel(int timeout) {
        if (!await(timeout, false)) {
            return NoneValue.INSTANCE;
        }
        byte[] buffer = new byte[1];
        long n = CLib.read(fd, buffer, new SizeT(1)).longValue();
        // select said readable: no byte now means the device went away
        if (n != 1) {
            throw n == 0 ? new RuntimeException(portName + ": device closed") : error(portName);
        }
        return new Description(buffer[0]);
    }

    @Override
    public final void write(byte[] bytes) {
        int done = 0;
        while (done < bytes.length) {
            byte[] rest = done == 0 ? bytes : java.util.Arrays.copyOfRange(bytes, done, bytes.length);
            long n = CLib.write(fd, rest, new SizeT(rest.length)).longValue();
            // A full output buffer (EAGAIN) gives -1: wait until it drains
            if (n < 0 && Native.getLastError() != 11) {
                throw error(portName);
            }
            if (n > 0) {
                done += (int) n;
            } else if (!await(2000, true)) {
                throw new RuntimeException(portName + ": write timeout");
            }
        }
    }

    @Override
    public final void onClose() {
        if (CLib.close(fd) != 0) {
            throw error(portName);
        }
    }

    /** Waits up to timeout ms for the device to be readable (or writable); false on timeout. */
    private boolean await(int timeout, boolean forWrite) {
        FDSet set = new FDSet();
        set.set(fd);
        TimeVal time = new TimeVal();
        time.tvSec = new NativeLong(timeout / 1000);
        time.tvuSec = new NativeLong(timeout % 1000 * 1000L);
        int ready = forWrite ? CLib.select(fd + 1, null, set, null, time) : CLib.select(fd + 1, set, null, null, time);
        if (ready < 0) {
            throw error(portName);
        }
        return ready > 0;
    }

    /** The termios speed code (Bnnn) of a baud rate. */
    public static int speedCode(int baudRate) {
        switch (baudRate) {
            case 1200: return 9;
            case 2400: return 11;
            case 4800: return 12;
            case 9600: return 13;
            case 19200: return 14;
            case 38400: return 15;
            case 57600: return 4097;
            case 115200: return 4098;
            case 230400: return 4099;
            case 500000: return 4101;
            default: throw new RuntimeException("Unsupported baud rate " + baudRate);
        }
    }

    /** The last C library error, as "<port>: <message>". */
    public static RuntimeException error(String portName) {
        return new RuntimeException(portName + ": " + CLib.strerror(Native.getLastError()));
    }
}
