/*
 * Holds a byte array as an eqz tagged n4g.tqh.u4w. The array is its single element at index 0, and
 * its text is built by t4d.ydd with " " as the separator argument.
 */
package pc;

import java.io.Serializable;

public final class th1 extends eqz implements Serializable {
    public final byte[] jcu;

    public th1(byte[] bytes) {
        this.jcu = bytes;
        super(n4g.tqh.u4w);
    }

    @Override
    public final byte[] red() {
        return this.jcu;
    }

    @Override
    public final String k2y() {
        return t4d.ydd(tuf.g2i, this.jcu, v23.ydd, " ");
    }

    @Override
    public final boolean equals(Object other) {
        // Converts both arrays through tuf helpers and compares them with ogq.ydd. Anything that
        // is not a th1 is unequal.
        if (other instanceof th1) {
            return ogq.ydd((svu)h86.ydd(tuf.g2i, this.jcu), (myj)tuf.ydd(((th1)other).jcu));
        }
        return false;
    }

    @Override
    public final String u1a() {
        return th1.class.getSimpleName();
    }

    @Override
    public final int g1s() {
        return 1;
    }

    public final Object k2y(int index) {
        if (index == 0) {
            return this.jcu;
        }
        throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }

    @Override
    public final c34 vb5() {
        return new c34(this);
    }

    @Override
    public final int hashCode() {
        return qq5.ydd(this);
    }
}
