/*
 * Serializable qhz callback whose jcu calls jcu on the target's g2i; ydd does the same and then
 * returns hdb.ydd.
 */
package pc;

import java.io.Serializable;

public final class ay7 extends qhz implements Serializable {
    public final r4q ydd;

    public ay7(r4q target) {
        this.ydd = target;
    }

    @Override
    public final void jcu() {
        this.ydd.g2i.jcu();
    }

    @Override
    public final Object ydd() {
        this.jcu();
        return hdb.ydd;
    }
}
