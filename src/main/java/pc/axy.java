/*
 * Serializable zfs function that hands each argument to the wrapped dkc's ydd and returns what
 * that gives back.
 */
package pc;

import java.io.Serializable;

public final class axy extends zfs implements Serializable {
    public final dkc ydd;

    public axy(dkc delegate) {
        this.ydd = delegate;
    }

    @Override
    public final Object ydd(Object value) {
        return this.ydd.ydd(value);
    }
}
