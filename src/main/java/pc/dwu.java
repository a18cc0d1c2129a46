/*
 * Checks a d24 state's key against the x11 key given at construction. On a match it wraps the
 * state in a ky1 built from the hsj converter, using the mud adapter for a w3k and s2l for a qwo.
 * A mismatch or any other state type returns ika.ydd.
 */
package pc;

import java.io.Serializable;

public final class dwu extends zfs implements Serializable {

    public final hsj ydd;
    public final x11 jcu;

    public dwu(hsj converter, x11 key) {
        this.ydd = converter;
        this.jcu = key;
    }

    @Override
    public final Object ydd(Object pState) {
        d24 state = (d24) pState;
        // A null state key counts as a mismatch, so equals is never called on null.
        boolean mismatch = state.ydd == null || !state.ydd.equals(this.jcu);
        a2c.ydd.getClass();
        if (mismatch) {
            return ika.ydd;
        }
        if (state instanceof w3k) {
            w3k seq = (w3k) state;
            return new d1h(new ky1(seq, this.ydd.jcu(), new mud(this.ydd)));
        }
        if (!(state instanceof qwo)) {
            return ika.ydd;
        }
        qwo arr = (qwo) state;
        return new d1h(new ky1(arr, this.ydd.jcu(), new s2l(this.ydd)));
    }
}
