package app.obd;

import com.melnorel.szviewer.pc.adapter.win32.ftdi.jna.FTD2XX;
import com.sun.jna.ptr.IntByReference;

import java.io.Serializable;

public final class FtdiDeviceLister extends FontHintsBase implements Serializable {
    /**
     * Returns either a LeftValue with the driver's error text or an EitherRight with the cables
     * found, so callers must check which type they got.
     */
    public final Object call() {
        IntByReference intByReference = new IntByReference();
        FtStatusMessages listResults = FtStatusMessages.instance;
        int status = FTD2XX.FT_CreateDeviceInfoList(intByReference);
        IntReferenceSupplier intReferenceSupplier = new IntReferenceSupplier(intByReference);
        // In FTD2XX a status of 0 is FT_OK. On any other status the count is not read, and the
        // status is wrapped instead.
        if (status != 0) {
            return new LeftValue(listResults.getErrorMessage(status));
        }
        listResults.getClass();
        return (EitherRight) intReferenceSupplier.call();
    }
}
