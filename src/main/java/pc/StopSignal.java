/*
 * Callback that holds an mjt owner. Both methods send -1 and ika.ydd to a handler reached through
 * owner.ydd.ydd.c8i, and ydd also returns hdb.ydd.
 */
package pc;

import java.io.Serializable;

public final class StopSignal extends qhz implements Serializable {
    public final mjt owner;

    public StopSignal(mjt owner) {
        this.owner = owner;
    }

    public final Object ydd() {
        this.owner.ydd.ydd.c8i.ydd(-1, ika.ydd);
        return hdb.ydd;
    }

    public final void jcu() {
        this.owner.ydd.ydd.c8i.ydd(-1, ika.ydd);
    }
}
