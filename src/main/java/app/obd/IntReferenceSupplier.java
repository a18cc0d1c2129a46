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
        IntRange range = AthFactory.create(0, value);
        ElementMapper mapper = new ElementMapper();
        return new ResultHolder(range.map(mapper, Builders.instance.defaultFactory));
    }

    public IntReferenceSupplier(IntByReference reference) {
        this.reference = reference;
    }
}
