/*
 * Mutable, serializable box for one boolean whose public value can be changed in place; it prints
 * as "true" or "false".
 */
package app.obd;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {

    public boolean value;

    public BooleanHolder(boolean z) {
        this.value = z;
    }


    public String toString() {
        return String.valueOf(this.value);
    }
}
