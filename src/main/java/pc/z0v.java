/*
 * Single bhp value labelled Pending in two languages that reports no elements through veh: g1s
 * returns 0, so any k2y call throws.
 */
package pc;

import java.io.Serializable;

public final class z0v extends bhp implements veh, Serializable {
    public static z0v g2i;

    static {
        new z0v();
    }

    public z0v() {
        super(new x11("Pending", "Ожидание"), false, 2);
        g2i = this;
    }

    @Override // pc.veh
    public final String u1a() {
        return z0v.class.getSimpleName();
    }

    @Override // pc.veh
    public final int g1s() {
        return 0;
    }

    @Override // pc.veh
    public final Object k2y(int i) {
        // With zero elements every index is out of range, and the message is the index itself.
        throw new IndexOutOfBoundsException(String.valueOf(i));
    }

    @Override // pc.veh
    public final c34 vb5() {
        return new c34(this);
    }

    public final int hashCode() {
        // The hash is a constant, so all instances share the same hash code.
        return 316409178;
    }
}
