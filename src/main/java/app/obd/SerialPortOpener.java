/*
 * Opens the named serial port at the baud rate passed as the argument and wraps the handle in a
 * SerialPortConnection labeled "Serial " plus the port name. It then configures the port and drops
 * DTR and RTS before returning the session.
 */
package app.obd;

import com.sun.jna.platform.win32.WinNT;

import java.io.Serializable;

/* ============================================================================
 * File: pc/SerialPortOpener.java
 * Purpose: Функция открытия последовательного порта и первичной конфигурации.
 * ============================================================================ */
public final class SerialPortOpener extends AbstractFunction implements Serializable {

    public final String portName;

    public SerialPortOpener(String portName) {
        this.portName = portName;
    }

    @Override
    public Object apply(Object baudObj) {
        int baud = NumberUtils.toInt(baudObj);

        // 1) открываем порт
        SerialPortHandle serial = SerialPortHandle.instance;
        WinNT.HANDLE h = SerialPortHandle.openPort(portName);

        // Progress writes go to an action on this handle, and setValue(100) runs only after
        // configurePort succeeds.
        DistinctIntWriter progress = new DistinctIntWriter(new WinHandleAction(h));

        // 2) собираем объект сессии
        SerialPortConnection session = new SerialPortConnection(h,
                StringConcat.concatWithCapacity(16, "Serial ", portName, ""),
                progress);

        // 3) настраиваем порт
        try {
            serial.configurePort(h, baud);

            progress.setValue(100);

            SerialPortHandle.setDtr(h, false);
            SerialPortHandle.setRts(h, false);

            return session;

        } catch (Throwable t) {
            // закрываем и пробрасываем
            SerialPortHandle.closePort(session.handle);
            throw t;
        }
    }
}
