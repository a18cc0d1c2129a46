/*
 * Wraps a gqb of values as one component and turns it into bytes and text. red() maps each value
 * through k2o.jcu.ydd and then jbp, and dut writes the results into a buffer that starts with a
 * count byte. k2y() joins the mapped values with commas. Equality compares the wrapped values, and
 * hashing is delegated to qq5.
 */
package pc;

import java.io.Serializable;

public final class q83 extends eqz implements Serializable {
    public final gqb jcu;

    public q83(gqb values) {
        super(n4g.tqh.wzq);
        this.jcu = values;
    }

    @Override
    public final byte[] red() {
        // first byte is the count, followed by three bytes per value
        byte[] bs = new byte[this.jcu.length() * 3 + 1];
        // The cast keeps only the low 8 bits, so a length of 256 is stored as 0 while the buffer
        // still holds 769 bytes.
        bs[0] = (byte) this.jcu.length();
        ((ptb) this.jcu.ydd(k2o.jcu.ydd)).ydd_2(new jbp()).ydd(new dut(bs));
        return bs;
    }

    @Override
    public final String k2y() {
        return ((e3e) this.jcu.ydd(new aw1(), k2o.jcu.ydd)).ydd(",");
    }

    @Override
    public final String u1a() {
        return q83.class.getSimpleName();
    }

    @Override
    public final int g1s() {
        return 1;
    }

    @Override
    public final Object k2y(int index) {
        switch (index) {
        case 0:
            return this.jcu;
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
        qq5.ydd.getClass();
        return qq5.ydd(this);
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof q83) {
                final q83 q = (q83) object;
                // Two instances are equal when both wrapped values are null or when jcu.equals
                // holds.
                return ((this.jcu == null) ? (q.jcu == null) : this.jcu.equals(q.jcu));
            }
            return false;
        }
        return true;
    }
}
