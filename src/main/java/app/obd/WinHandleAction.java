/*
 * Applies an integer to one stored Windows handle through SerialPortHandle.setTimeouts. apply
 * unboxes its argument with NumberUtils.toInt and returns Unit.INSTANCE, while applyInt takes the
 * int directly.
 */
package app.obd;

import com.sun.jna.platform.win32.WinNT;

import java.io.Serializable;

public final class WinHandleAction extends ValueSetterBase implements Serializable {

    public final WinNT.HANDLE handle;

    @Override
    public final Object apply(Object value) {
        int i = NumberUtils.toInt(value);
        SharedHolder2 sharedHolder = SharedHolder2.instance;
        WinNT.HANDLE handle = this.handle;
        sharedHolder.getClass();
        SerialPortHandle api = SerialPortHandle.instance;
        api.getClass();
        SerialPortHandle.setTimeouts(handle, i);
        return Unit.INSTANCE;
    }

    /**
     * Same call as apply but without boxing. The shared instances are only fetched and
     * dereferenced before the static setTimeouts call, so this throws if either is still unset.
     */
    @Override
    public final void applyInt(int value) {
        SharedHolder2 sharedHolder = SharedHolder2.instance;
        WinNT.HANDLE handle = this.handle;
        sharedHolder.getClass();
        SerialPortHandle api = SerialPortHandle.instance;
        api.getClass();
        SerialPortHandle.setTimeouts(handle, value);
    }

    public WinHandleAction(WinNT.HANDLE handle) {
        this.handle = handle;
    }
}
