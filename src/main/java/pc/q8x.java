/*
 * Describes a single "Pending" state with no components. g1s() is 0, so k2y(int) has no valid
 * index, and the hash code is a constant.
 */
package pc;

import java.io.Serializable;

public final class q8x extends a8j implements veh, Serializable {
    @Override
    public final String u1a() {
        return q8x.class.getSimpleName();
    }

    @Override
    public final int g1s() {
        return 0;
    }

    @Override
    public final Object k2y(int index) {
        switch (index) {
        // Every index, including 0, throws, which matches the zero component count from g1s().
        default:
            throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
        }
    }

    @Override
    public final c34 vb5() {
        qq5.ydd.getClass();
        return new c34(this);
    }

    @Override
    public final int hashCode() {
        return 316409178;
    }

    public q8x() {
        super(new x11("Pending", "Ожидание"), false, 2);
        // g2i is set inside the constructor, so the instance created by the static block becomes
        // the shared one.
        g2i = this;
    }

    public static q8x g2i;

    static {
        new q8x();
    }
}
