/*
 * A mutable, serializable box around one boolean, changed through its public field and printed by
 * toString.
 */
package pc;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
    public boolean value;

    public String toString() {
        return String.valueOf(this.value);
    }

    public BooleanHolder(boolean z) {
        this.value = z;
    }
}
