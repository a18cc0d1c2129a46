/*
 * Wraps a byte array as a value with a single field, whose text form is the bytes joined with
 * spaces. Only field index 0 exists, equality compares array contents through ogq.ydd, and nc2
 * returns the bytes after the first one.
 */
package pc;

import java.io.Serializable;

public final class jo8 extends eqz implements Serializable {
    public final byte[] jcu;

    @Override
    public final byte[] red() {
        return this.jcu;
    }

    public jo8(byte[] value) {
        super(n4g.tqh.qdz);
        this.jcu = value;
    }

    @Override
    public final String k2y() {
        return t4d.ydd(tuf.g2i, this.jcu, v23.ydd, " ");
    }

    public final byte x4m() {
        return yc0.ydd(tuf.g2i, this.jcu);
    }

    /**
     * For an empty array, dgb() is returned instead of slicing from index 1.
     */
    public final byte[] nc2() {
        g33 bytes = h86.ydd(tuf.g2i, this.jcu);
        return (byte[]) (bytes.isEmpty() ? bytes.dgb() : bytes.ydd(1, bytes.length()));
    }

    @Override
    public final String u1a() {
        return jo8.class.getSimpleName();
    }

    @Override
    public final int g1s() {
        return 1;
    }

    @Override
    public final Object k2y(int n) {
        // Any index other than 0 throws, in line with the field count of 1 reported by g1s.
        if (n == 0) {
            return this.jcu;
        }
        throw new IndexOutOfBoundsException(String.valueOf(n));
    }

    @Override
    public final c34 vb5() {
        return new c34(this);
    }

    @Override
    public final int hashCode() {
        return qq5.ydd(this);
    }

    @Override
    public final boolean equals(Object another) {
        return (another instanceof jo8) && ogq.ydd((svu) h86.ydd(tuf.g2i, this.jcu), (myj) tuf.ydd(((jo8) another).jcu));
    }
}
