/*
 * Each call returns a LazyHolder3 with value + 1 and a new supplier for that index, so a chain
 * started at 0 yields 1, 2, 3.
 */
package app.obd;

import java.io.Serializable;

public final class NextIndexSupplier extends FontHintsBase implements Serializable {
    public final int value;

    public NextIndexSupplier(int value) {
        this.value = value;
    }

    @Override
    public final Object call() {
        final int nextIndex = this.value + 1;
        return new LazyHolder3(nextIndex, new NextIndexSupplier(nextIndex));
    }
}
