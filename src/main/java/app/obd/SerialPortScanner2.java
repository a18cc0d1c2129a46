/*
 * Lists the COM port names known to Windows by asking QueryDosDeviceW for every DOS device name.
 * The buffer starts at 16384 chars and doubles while the call reports it too small, up to 1048576.
 * Any other failure, or going past that cap, yields an empty list. The returned chars are split at
 * NUL characters, and each trimmed name that starts with COM is kept in order.
 */
package app.obd;

import com.melnorel.szviewer.pc.adapter.win32.jna.FastK32;
import com.sun.jna.Native;

public final class SerialPortScanner2 {
    public static SerialPortScanner2 INSTANCE;

    static {
        new SerialPortScanner2();
    }

    public SerialPortScanner2() {
        INSTANCE = this;
    }
    public static ByteList listComPorts() {
        int bytesLength = 16384;
        char[] copyOf;
        // Sizes tried are 16384, 32768 and so on up to 1048576, which is seven attempts before
        // giving up.
        while (bytesLength <= 1048576) {
            copyOf = new char[bytesLength];
            // With a null device name the call fills the buffer with all device names and returns
            // the number of chars written, or 0 on failure.
            int queryDosDeviceW = FastK32.QueryDosDeviceW(null, copyOf, bytesLength);
            if (queryDosDeviceW == 0) {
                // 122: the buffer was too small, retry with a larger one
                if (Native.getLastError() == 122) {
                    bytesLength *= 2;
                } else {
                    RegistryHolder.INSTANCE.getClass();
                    ProtocolsHolder.INSTANCE.getClass();
                    EmptyList emptyList = EmptyList.INSTANCE;
                    emptyList.getClass();
                    return emptyList;
                }
            } else {
                ObjectArrayBuffer ports = new ObjectArrayBuffer(16);
                TextBuffer text = new TextBuffer(16);
                // the device names are separated by NUL characters
                for (int i = 0; i < queryDosDeviceW; i++) {
                    char c = copyOf[i];
                    StringBuilder sb = text.builder;
                    if (c == '\0') {
                        String obj = sb.toString().trim();
                        if (obj.startsWith("COM")) {
                            ports.add(obj);
                        }
                        // A fresh buffer starts the next name.
                        text = new TextBuffer(16);
                    } else {
                        sb.append(c);
                    }
                }
                return ports;
            }
        }
        RegistryHolder.INSTANCE.getClass();
        ProtocolsHolder.INSTANCE.getClass();
        EmptyList emptyList2 = EmptyList.INSTANCE;
        emptyList2.isEmpty();
        return emptyList2;
    }
}
