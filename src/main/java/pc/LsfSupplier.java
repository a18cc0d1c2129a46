/*
 * Holds one int and builds a new lsf from it on every ydd call, so no two calls return the same
 * object.
 */
package pc;

import java.io.Serializable;

public final class LsfSupplier extends r6c implements Serializable {
    public final int value;

    public LsfSupplier(int value) {
        this.value = value;
    }

    @Override
    public Object ydd() {
        return new lsf(this.value);
    }
}
