package app.obd;

import com.melnorel.szviewer.pc.adapter.win32.ftdi.jna.FTD2XX;
import com.sun.jna.ptr.IntByReference;

import java.io.Serializable;

public final class FtdiDeviceLister extends FontHintsBase implements Serializable {
    /**
     * Returns either an FtdiStatusError or the DeviceInfoList, so callers must check which type
     * they got.
     */
    public final Object call() {
        IntByReference intByReference = new IntByReference();
        ListResults listResults = ListResults.INSTANCE;
        int status = FTD2XX.FT_CreateDeviceInfoList(intByReference);
        IntReferenceSupplier intReferenceSupplier = new IntReferenceSupplier(intByReference);
        // In FTD2XX a status of 0 is FT_OK. On any other status the count is not read, and the
        // status is wrapped instead.
        if (status != 0) {
            return new FtdiStatusError(listResults.fromStatus(status));
        }
        listResults.getClass();
        return (DeviceInfoList) intReferenceSupplier.get();
    }
}
