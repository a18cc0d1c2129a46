/*
 * Wraps Win32 serial-port calls made through JNA. openPort returns a handle, and configurePort
 * sets the baud rate, 8 data bits, binary mode, no parity and one stop bit. setTimeouts, setDtr
 * and setRts adjust the open port, and closePort releases it. Every call checks the Win32 result.
 * On failure it reads the last error code, formats its system message and throws a
 * RuntimeException carrying both. configurePort is the only instance method, and it needs instance
 * for its parity and stop-bit bytes.
 */
package app.obd;

import com.melnorel.szviewer.pc.adapter.win32.jna.FastK32;
import com.sun.jna.Native;
import com.sun.jna.platform.win32.Kernel32Util;
import com.sun.jna.platform.win32.WinBase;
import com.sun.jna.platform.win32.WinBase.COMMTIMEOUTS;
import com.sun.jna.platform.win32.WinBase.DCB;
import com.sun.jna.platform.win32.WinDef.BYTE;
import com.sun.jna.platform.win32.WinDef.DWORD;
import com.sun.jna.platform.win32.WinNT.HANDLE;

public final class SerialPortHandle {
    public static SerialPortHandle instance;
    public final BYTE parityNone;
    public final BYTE stopBitsOne;
    
    static {
        new SerialPortHandle();
    }

    public SerialPortHandle() {
        instance = this;
        // 0 is NOPARITY in the DCB Parity field.
        this.parityNone = new BYTE(0);
        new BYTE(1);
        // In the DCB StopBits field 0 is ONESTOPBIT, so 0 here means one stop bit, not none.
        this.stopBitsOne = new BYTE(0);
    }

    public static void closePort(HANDLE pid) {
        if (!FastK32.CloseHandle(pid)) {
            // The last error is read right after the failing call, before another native call can
            // overwrite it.
            int code = Native.getLastError();
            String str = Kernel32Util.formatMessage(code);
            // Produces text of the form "WINAPI Error <code>: <system message>"; for example, code
            // 5 gives "WINAPI Error 5: " followed by the formatted text.
            String message = new StringInterpolation(CoreConfig.wrapRefs(new String[]{"WINAPI Error ", ": ", ""})).interpolate(CoreConfig.wrapAny(new Object[]{code, str}));
            throw new RuntimeException(message);
        }
    }

    public static void setDtr(HANDLE pid, boolean status) {
        // EscapeCommFunction: 5 = SETDTR, 6 = CLRDTR
        int func = 6;
        if (status) {
            func = 5;
        }
        if (!FastK32.EscapeCommFunction(pid, func)) {
            int code = Native.getLastError();
            String str = Kernel32Util.formatMessage(code);
            String message = new StringInterpolation(CoreConfig.wrapRefs(new String[]{"WINAPI Error ", ": ", ""})).interpolate(CoreConfig.wrapAny(new Object[]{code, str}));
            throw new RuntimeException(message);
        }
    }

    public static void setRts(HANDLE pid, boolean status) {
        // EscapeCommFunction: 3 = SETRTS, 4 = CLRRTS
        int func = 4;
        if (status) {
            func = 3;
        }
        if (!FastK32.EscapeCommFunction(pid, func)) {
            int code = Native.getLastError();
            String str = Kernel32Util.formatMessage(code);
            String message = new StringInterpolation(CoreConfig.wrapRefs(new String[]{"WINAPI Error ", ": ", ""})).interpolate(CoreConfig.wrapAny(new Object[]{code, str}));
            throw new RuntimeException(message);
        }
    }

    public static void setTimeouts(HANDLE pid, int timeout) {
        COMMTIMEOUTS commTomeout = new COMMTIMEOUTS();
        // With the interval and multiplier at zero, a read waits at most timeout milliseconds in
        // total, however many bytes it asks for; writes are capped at 2000 ms.
        commTomeout.ReadIntervalTimeout = new DWORD(0);
        commTomeout.ReadTotalTimeoutMultiplier = new DWORD(0);
        commTomeout.ReadTotalTimeoutConstant = new DWORD(timeout);
        commTomeout.WriteTotalTimeoutMultiplier = new DWORD(0);
        commTomeout.WriteTotalTimeoutConstant = new DWORD(2000);

        if (!FastK32.SetCommTimeouts(pid, commTomeout)) {
            int code = Native.getLastError();
            String str = Kernel32Util.formatMessage(code);
            String message = new StringInterpolation(CoreConfig.wrapRefs(new String[]{"WINAPI Error ", ": ", ""})).interpolate(CoreConfig.wrapAny(new Object[]{code, str}));
            throw new RuntimeException(message);
        }
    }

    public final void configurePort(HANDLE pid, int baudRate) {
        DCB dcb = new DCB();
        // The current state is read first, so fields not set below keep their existing values.
        boolean successDcbState = FastK32.GetCommState(pid, dcb);
        if (successDcbState) {
            dcb.BaudRate = new DWORD(baudRate);
            dcb.ByteSize = new BYTE(8);
            // A new control-bits structure replaces the old one, so every flag other than fBinary
            // is cleared, flow-control flags included.
            DCB.DCBControllBits cb = new DCB.DCBControllBits();
            cb.setfBinary(true);
            dcb.controllBits = cb;
            dcb.Parity = parityNone;
            dcb.StopBits = stopBitsOne;
            boolean successDcb = FastK32.SetCommState(pid, dcb);
            if (!successDcb) {
                int code = Native.getLastError();
                String str = Kernel32Util.formatMessage(code);
                String message = new StringInterpolation(CoreConfig.wrapRefs(new String[]{"WINAPI Error ", ": ", ""})).interpolate(CoreConfig.wrapAny(new Object[]{code, str}));
                throw new RuntimeException(message);
            }
        } else {
            int code = Native.getLastError();
            String str = Kernel32Util.formatMessage(code);
            String message = new StringInterpolation(CoreConfig.wrapRefs(new String[]{"WINAPI Error ", ": ", ""})).interpolate(CoreConfig.wrapAny(new Object[]{code, str}));
            throw new RuntimeException(message);
        }
    }

    public static HANDLE openPort(String portName) {
        // 1180063 = FILE_GENERIC_READ | FILE_GENERIC_WRITE, 3 = OPEN_EXISTING
        HANDLE ret = FastK32.CreateFile("//./" + portName.toUpperCase(), 1180063, 0, null, 3, 0, null);
        HANDLE value;
        if (ret == null) {
            value = WinBase.INVALID_HANDLE_VALUE;
            if (value != null) return ret;
        } else {
            value = WinBase.INVALID_HANDLE_VALUE;
            // Any handle other than INVALID_HANDLE_VALUE is returned; the invalid one falls
            // through to the error below.
            if (!ret.equals(value)) {
                return ret;
            }
        }
        int code = Native.getLastError();
        String str = Kernel32Util.formatMessage(code);
        String message = new StringInterpolation(CoreConfig.wrapRefs(new String[]{"WINAPI Error ", ": ", ""})).interpolate(CoreConfig.wrapAny(new Object[]{code, str}));
        throw new RuntimeException(message);
    }
}
