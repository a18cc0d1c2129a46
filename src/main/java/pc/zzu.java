/*
 * Serializable ca6 callback that turns each value into an int through bj.rxu, passes it with
 * ika.ydd to the handler's g2i, and returns hdb.ydd.
 */
package pc;

import java.io.Serializable;

public final class zzu extends ca6 implements Serializable {
    public final wi5 ydd;

    public zzu(wi5 handler) {
        super();
        this.ydd = handler;
    }

    @Override
    public final void dix(int value) {
        this.ydd.g2i.ydd(value, ika.ydd);
    }

    @Override
    public final Object ydd(Object value) {
        dix(bj.rxu(value));
        return hdb.ydd;
    }
}
