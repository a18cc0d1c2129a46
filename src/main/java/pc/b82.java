package pc;

import java.io.Serializable;

/**
 * Reports a pfb item to the gnl target based on a fixed state. A k8x sends its byte in a d1h with
 * its converted g2i name. A state that matches the target's ydd sends the item alone, and any
 * other state sends ika.ydd with the state's text.
 */
public final class b82 extends zfs implements Serializable {
    public final gnl ydd;
    public final eqz jcu;

    public b82(gnl target, eqz state) {
        this.ydd = target;
        this.jcu = state;
    }

    @Override
    public final Object ydd(Object value) {
        pfb item = (pfb) value;
        eqz state = this.jcu;
        if (state instanceof k8x) {
            k8x known = (k8x) state;
            this.ydd.ydd(item, new d1h(Byte.valueOf(known.c8i)), etw.g2i.ydd(known.g2i.rxu()));
        } else if (state.ydd(this.ydd.ydd)) {
            this.ydd.ydd(item);
        } else {
            this.ydd.ydd(item, ika.ydd, state.toString());
        }

        return hdb.ydd;
    }
}
