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

    /**
     * The baud rate may be any numeric object. The method returns the configured PortSession; if
     * configuration fails, the handle is closed and the same throwable is rethrown.
     */
    @Override
    public Object apply(Object baudObj) {
        int baud = NumberUtils.toInt(baudObj);

        // 1) открываем порт
        SerialNative serial = SerialNative.instance;
        // Opening happens outside the try, so a failure here has no handle to close.
        WinNT.HANDLE h = SerialNative.open(portName);

        ValueHolder5 progress = new ValueHolder5(new WinHandleAction(h));

        // 2) собираем объект сессии
        PortSession session = new PortSession(h,
                StringConcat.concat(16, "Serial ", portName),
                progress);

        // 3) настраиваем порт
        try {
            serial.configure(h, baud);

            // Progress reaches 100 only after configure has succeeded.
            progress.setValue(100);

            SerialNative.setEnabled(h, false);
            SerialNative.setBlocking(h, false);

            return session;

        } catch (Throwable t) {
            // закрываем и пробрасываем
            SerialNative.close(session.handle);
            throw t;
        }
    }
}
