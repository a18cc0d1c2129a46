/*
 * Maps an FTDI device index to an iterable holding at most one located device. It asks the native
 * driver for that index's details, writing into fixed-size buffers. An empty iterable is returned
 * when the call fails or the serial is blank. Otherwise the serial and description are resolved to
 * a port through FtdiComPortLocator.
 */
package app.obd;

import com.melnorel.szviewer.pc.adapter.win32.ftdi.jna.FTD2XX;
import com.sun.jna.Memory;
import com.sun.jna.ptr.IntByReference;

import java.io.Serializable;

public final class FtdiDeviceInfoReader extends AbstractFunction implements Serializable {
    @Override
    public Object apply(Object obj) {
        int i = NumberUtils.toInt(obj);
        IntByReference idxRef = new IntByReference();
        IntByReference nameRef = new IntByReference();
        IntByReference serialRef = new IntByReference();
        IntByReference locIdRef = new IntByReference();
        // Native buffers of 16 and 64 bytes receive the serial and description strings that are
        // read back below.
        Memory serialBuf = new Memory(16);
        Memory descriptionBuf = new Memory(64);
        int status = FTD2XX.FT_GetDeviceInfoDetail(i, idxRef, nameRef, serialRef, locIdRef, serialBuf, descriptionBuf, new IntByReference());
        FtStatusMessages msg = FtStatusMessages.instance;
        Option errOpt;
        // Status 0 means success; any other code becomes an error message, which here only selects
        // the empty result and is not reported further.
        if (status == 0) {
            msg.getClass();
            errOpt = NoneValue.instance;
        } else {
            errOpt = new Description(msg.getErrorMessage(status));
        }


        if (errOpt instanceof Description) {
            MaybeBuilder maybeBuilder = MaybeBuilder.INSTANCE;
            Option tmp = NoneValue.instance;
            maybeBuilder.getClass();
            return tmp.toIterable();
        } else {
            String serialStr = serialBuf.getString(0).trim();
            if (serialStr.isEmpty()) {
                MaybeBuilder tmp = MaybeBuilder.INSTANCE;
                Option snone = NoneValue.instance;
                tmp.getClass();
                return snone.toIterable();
            } else {
                MaybeBuilder maybeBuilder = MaybeBuilder.INSTANCE;
                FtdiDeviceInfo tmp = FtdiComPortLocator.INSTANCE.locateComPort(serialStr, descriptionBuf.getString(0));
                maybeBuilder.getClass();
                return new TaggedResponse(tmp, EmptyList.instance);
            }
        }
    }
}
