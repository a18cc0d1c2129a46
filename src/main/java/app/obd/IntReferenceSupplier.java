package app.obd;

import com.sun.jna.ptr.IntByReference;

import java.io.Serializable;

public final class IntReferenceSupplier extends FontHintsBase implements Serializable{

    public final IntByReference reference;

    /**
     * Reads the reference at call time, so writes made after construction are seen.
     */
    @Override
    public Object call() {
        int value = this.reference.getValue();
        ObjectArrayBuffer devices = new ObjectArrayBuffer(16);
        FtdiDeviceInfoReader reader = new FtdiDeviceInfoReader();
        // An index whose details cannot be read, or that has no serial number, adds nothing
        for (int i = 0; i < value; i++) {
            devices.addAll((CollectionView) reader.apply(i));
        }
        return new EitherRight(devices);
    }

    public IntReferenceSupplier(IntByReference reference) {
        this.reference = reference;
    }
}
