/*
 * A fixed-length sequence backed by an Object array. The length is held in ydd and the array in
 * jcu, both set by the constructor. Element access goes through jps(), which is not final, so
 * subclasses may supply the array. Most search, fold and slice operations hand this object to ogq,
 * ber or wn3, and the view methods return the object itself.
 */
package pc;

import java.io.Serializable;

public class q97 extends ez6 implements e1j, dj5, svu, Serializable {
    public final int ydd;

    @Override
    public final Object jcu(final myj myj, final gzq gzq) {
        return ber.ydd(this, myj, gzq);
    }

    @Override
    public final Object dgb() {
        return wn3.c8i(this);
    }

    @Override
    public final Object ig8() {
        // The loop starts from jcu() and then overwrites the result with each element in turn, so
        // it returns the element at length − 1. For a length of 3 that is c8i(2), and for an empty
        // sequence it is the ber.ydd(this) value from jcu().
        Object dgb = this.jcu();
        for (int i = 0; i < this.ydd; ++i) {
            dgb = this.c8i(i);
        }
        return dgb;
    }

    @Override
    public final Object cl2() {
        return wn3.ydd(this);
    }

    @Override
    public final boolean ydd(final myj myj) {
        return ber.ydd(this, myj);
    }

    @Override
    public final boolean isEmpty() {
        return this.length() == 0;
    }

    @Override
    public final boolean jcu(final v4u v4u) {
        // jcu succeeds only when the helper's result with the flag true equals the length. wbv
        // below succeeds when the result with the flag false differs from the length.
        return ogq.ydd(this, v4u, true) == this.ydd;
    }

    @Override
    public final boolean wbv(final v4u v4u) {
        return ogq.ydd(this, v4u, false) != this.ydd;
    }

    @Override
    public final s3u g2i(final v4u v4u) {
        return ogq.ydd(this, v4u);
    }

    @Override
    public final Object ydd(final Object o, final m3m m3m) {
        return ogq.ydd(this, o, m3m);
    }

    @Override
    public final Object ydd(final myj myj, final gzq gzq) {
        return ogq.ydd(this, myj, gzq);
    }

    @Override
    public final Object ydd(final gzq gzq) {
        return ogq.ydd(this, gzq);
    }

    @Override
    public final Object ydd(final int from, final int to) {
        return ogq.ydd(this, from, to);
    }

    @Override
    public final Object jcu() {
        if (this.isEmpty()) {
            return ber.ydd(this);
        }
        return this.c8i(0);
    }

    @Override
    public final Object i3e() {
        return ogq.g2i(this);
    }

    @Override
    public final Object last() {
        return ogq.jcu(this);
    }

    @Override
    public final Object dei() {
        return ogq.ydd(this);
    }

    @Override
    public final Object jcu(final int count) {
        return this.ydd(0, count);
    }

    @Override
    public final Object ydd_3(final int from) {
        return this.ydd(from, this.length());
    }

    @Override
    public final int e6d(final int count) {
        // The result is not clamped: with a length of 4 and a count of 6 it returns -2.
        return this.length() - count;
    }

    @Override
    public final int ydd(final v4u v4u, final int from) {
        return ogq.c8i(this, v4u, from);
    }

    @Override
    public final int jcu(final v4u v4u, final int from) {
        return ogq.jcu(this, v4u, from);
    }

    @Override
    public final Object u4w() {
        return ogq.c8i(this);
    }

    @Override
    public final y2a gkq() {
        return new b25(this);
    }

    @Override
    public final int hashCode() {
        return xbt.ydd.ydd(this);
    }

    @Override
    public final y2a iterator() {
        // The iterator covers positions 0 to the length taken at this call.
        return new hws(this, 0, this.length());
    }

    @Override
    public final ryg gun() {
        // The i5g is sized to the length and filled from ydd(), which returns this sequence.
        final i5g result = new i5g(length());
        result.ydd(ydd());
        return result;
    }

    @Override
    public final int length() {
        return this.ydd;
    }

    @Override
    public final be v8() {
        return qjc.jcu;
    }

    @Override
    public final Object c8i(final int index) {
        // Only the upper bound is checked here. A negative index reaches the array access and
        // raises the JVM's ArrayIndexOutOfBoundsException instead of the IndexOutOfBoundsException
        // below.
        if (index < this.ydd) {
            return this.jps()[index];
        }
        throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }

    public Object[] jps() {
        return this.jcu;
    }

    @Override
    public final void ydd(final v4u v4u) {
        for (int i = 0; i < this.ydd; ++i) {
            v4u.ydd(this.jps()[i]);
        }
    }

    // copies as many elements as fit into the target array, starting at the given offset
    @Override
    public final void ydd(final Object o, final int offset, final int count) {
        // Each getClass() call on a static instance throws NullPointerException if that instance
        // is null, and otherwise does nothing to the copy.
        vs7.ydd.getClass();
        tuf.g2i.getClass();
        qq5.ydd.getClass();
        final int space = qq5.jcu(o) - offset;
        ftc.ydd.getClass();
        // The copy length is the smallest of the requested count, the target size from qq5.jcu
        // minus the offset, and this length. For example, with a length of 5, a target size of 4,
        // an offset of 1 and a count of 10, the space is 3 and 3 elements are copied.
        final int copied = Math.min(Math.min(count, space), this.ydd);
        d85.c8i.getClass();
        d85.ydd(this.jps(), 0, o, offset, copied);
    }

    @Override
    public final boolean k2y(final Object o) {
        // The argument is converted by bj.rxu before ayt.ydd tests it against this sequence.
        return ayt.ydd(this, bj.rxu(o));
    }

    @Override
    public final gqb rk2() {
        return this.e6d_2();
    }

    @Override
    public final u7i ye9() {
        return new drs(this);
    }

    @Override
    public final gqb rxu(final Object o) {
        return (gqb) ((e1j) o);
    }

    @Override
    public final de6 e6d() {
        return this;
    }

    @Override
    public final xwk tu_2() {
        return this;
    }

    @Override
    public final gqb e6d_2() {
        return this;
    }

    @Override
    public final e3e ydd() {
        return this;
    }

    @Override
    public final xwk ydd_4() {
        return this;
    }

    @Override
    public final gqb ydd_5() {
        return this;
    }

    @Override
    public final cjg an5_2() {
        return this;
    }

    @Override
    public final Object clone() {
        // Array clone() gives a new array holding the same element references, so the f43 gets
        // separate storage but shares the elements.
        return new f43(this, ((Object[]) this.jps().clone()));
    }

    public q97(final int ydd) {
        super();
        this.ydd = ydd;
        // The array is allocated at the given length, and a negative length throws
        // NegativeArraySizeException.
        this.jcu = new Object[ydd];
    }

    @Override
    public final Object ydd(final Object o) {
        // The key is converted to an int by bj.rxu and then goes through the same bounds check as
        // c8i.
        return this.c8i(bj.rxu(o));
    }

    @Override
    public final ak1 ydd(final j0b j0b) {
        // The split point is the position found by ydd(j0b, 0). The pair holds the prefix before
        // that position and the suffix from it to the end.
        final int ydd = this.ydd(j0b, 0);
        return new ak1(this.ydd(0, ydd), this.ydd(ydd, this.length()));
    }

    @Override
    public final boolean jcu(final gqb gqb) {
        return ogq.ydd((svu) this, (myj) gqb);
    }

    @Override
    public final int nc2(final v4u v4u) {
        return ogq.ydd(this, v4u, 0);
    }

    public final Object[] jcu;
}
