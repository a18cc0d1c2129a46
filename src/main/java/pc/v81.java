/*
 * Chains iterators: ydd is the iterator currently being drained, and jcu holds the rest as a gl of
 * r6c elements, each turned into a y2a through ydd(). When the current iterator runs out, hasNext
 * advances to the next non-empty one and caches its positive answer in c8i. next relies on that
 * call and then clears the flag, so elements come out in order and empty sources are skipped. Most
 * other operations hand this object to helpers in p2m and f4u or wrap it in adapter objects, so
 * they share its consumption state.
 */
package pc;

import java.util.NoSuchElementException;

public final class v81 implements y2a {
    /**
     * The iterator being read; null means the chain is finished, and hasNext then returns false at
     * once.
     */
    public y2a ydd;
    public gl jcu;
    /**
     * True when hasNext has found an element that next has not yet taken, so repeated hasNext
     * calls do not advance further.
     */
    public boolean c8i;

    @Override
    public final boolean isEmpty() {
        // Because hasNext may move on to later iterators, calling isEmpty can change ydd and jcu,
        // though no element is consumed.
        return !hasNext();
    }

    @Override
    public final boolean lx5() {
        return false;
    }

    @Override
    public final y2a red(int i) {
        return p2m.jcu(this, i);
    }

    @Override
    public final y2a jcu(int i) {
        return p2m.jcu(this, i);
    }

    @Override
    public final y2a ydd(int i) {
        return p2m.ydd(this, i);
    }

    @Override
    public final void ydd(v4u action) {
        while (hasNext()) {
            action.ydd(next());
        }
    }

    @Override
    public final boolean jcu(v4u function) {
        return p2m.ydd(this, function);
    }

    @Override
    public final boolean wbv(v4u function) {
        return p2m.ydd(this, (zfs) function);
    }

    @Override
    public final s3u g2i(v4u function) {
        return p2m.jcu(this, (zfs) function);
    }

    @Override
    public final i02 wbv(int i) {
        // The same object is passed as both of the first two arguments, and i is repeated as the
        // last two.
        return new i02(this, this, i, i);
    }

    @Override
    public final void ydd(Object array, int start, int length) {
        p2m.ydd(this, array, start, length);
    }

    @Override
    public final de6 x4m() {
        return p2m.ydd(this);
    }

    @Override
    public final n1x fyw() {
        return p2m.ydd(this);
    }

    @Override
    public final String toString() {
        return p2m.jcu(this);
    }

    @Override
    public final int size() {
        return f4u.ydd(this);
    }

    @Override
    public final boolean d1l() {
        return !isEmpty();
    }

    @Override
    public final int i3e(v4u function) {
        return f4u.ydd(this, function);
    }

    @Override
    public final Object ydd(Object initial, m3m op) {
        throw null;
    }

    @Override
    public final Object jcu(g94 key) {
        return f4u.ydd(this, key);
    }

    @Override
    public final fqs jr8() {
        return (fqs) jcu(whn.c8i.ydd);
    }

    @Override
    public final gqb g2i() {
        return p2m.ydd(this);
    }

    @Override
    public final p05 k2y() {
        return f4u.jcu(this);
    }

    @Override
    public final ryg gun() {
        return (ryg) jcu(zp9.jcu.ydd);
    }

    @Override
    public final dmq oj4() {
        return f4u.c8i(this);
    }

    @Override
    public final gl djl() {
        return f4u.g2i(this);
    }

    @Override
    public final Object jcu(gzq factory) {
        q1a builder = factory.ydd();
        // ydd() returns this, so the builder receives the chain itself and consumes it.
        builder.ydd(ydd());
        return builder.nc2();
    }

    @Override
    public final String ydd(String prefix, String separator, String suffix) {
        return f4u.ydd(this, prefix, separator, suffix);
    }

    @Override
    public final String ydd(String separator) {
        return ydd("", separator, "");
    }

    @Override
    public final f8u ydd(f8u builder, String prefix, String separator, String suffix) {
        return f4u.ydd(this, builder, prefix, separator, suffix);
    }

    @Override
    public final boolean hasNext() {
        if (c8i) {
            return true;
        }
        y2a current = this.ydd;
        if (current == null) {
            return false;
        }
        if (current.hasNext()) {
            // Remembering the result keeps the next hasNext call from querying current again.
            c8i = true;
            return true;
        }
        // Move on through the remaining iterators until one has an element
        do {
            if (this.jcu.isEmpty()) {
                this.ydd = null;
                return false;
            }
            // The head of the remaining sequence is cast to r6c, and its ydd() supplies the next
            // iterator to try.
            this.ydd = (y2a) ((r6c) this.jcu.jcu()).ydd();
            gl remaining = this.jcu;
            if (remaining.isEmpty()) {
                throw new UnsupportedOperationException("empty.tail");
            }
            // The tail is cut from the view's start ydd against its bound jcu. For example, start
            // 2 and bound 5 give a new view from 3, while start 4 and bound 5 fail the test 4 < 4
            // and switch to the empty sequence dz2.c8i.jcu.
            int start = remaining.ydd;
            if (start < remaining.jcu - 1) {
                this.jcu = remaining.nc2(start + 1);
            } else {
                this.jcu = dz2.c8i.jcu;
            }
        } while (!this.ydd.hasNext());
        c8i = true;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // The flag is cleared before reading, so the following hasNext call asks the current
            // iterator again.
            this.c8i = false;
            return this.ydd.next();
        }
        xyq emptyIterator = ze0.jcu.ydd;
        // When every iterator is exhausted, NoSuchElementException is thrown.
        throw new NoSuchElementException("next on empty iterator");
    }

    @Override
    public final e3e ydd() {
        return this;
    }

    @Override
    public final edv rxu(v4u function) {
        return new edv(this, function);
    }

    @Override
    public final n4y wzq(v4u function) {
        return new n4y(this, function);
    }

    @Override
    public final jdd c8i(v4u function) {
        return new jdd(this, function);
    }

    @Override
    public final jdd ydd(e8g predicate) {
        return new jdd(this, predicate);
    }

    @Override
    public final pk5 x4m(v4u function) {
        return new pk5(this, function);
    }

    @Override
    public final ihx oj4(v4u function) {
        return new ihx(this, function);
    }

    @Override
    public final lej ydd(y2a other) {
        return new lej(this, other);
    }

    @Override
    public final Object ydd(dc initial, x5t op) {
        return f4u.ydd(this, initial, op);
    }

    @Override
    public final y2a ydd(s7q other) {
        // Appending covers only the unread part. A finished chain returns a grn over ze0.jcu.ydd
        // and other. Otherwise a new v81 shares the same current iterator and puts other, wrapped
        // in so1, after the rest.
        y2a current = this.ydd;
        if (current == null) {
            return new grn(ze0.jcu.ydd, other);
        }
        gl rest = this.jcu;
        so1 appended = new so1(other);
        return new v81(current, (gl) rest.ydd(appended, a9b.c8i.jcu));
    }

    /**
     * Starts with c8i false, so the first hasNext checks current directly; rest is read only when
     * current runs dry.
     */
    public v81(y2a current, gl rest) {
        this.ydd = current;
        this.jcu = rest;
        this.c8i = false;
    }

    @Override
    public final y2a red() {
        return this;
    }

    @Override
    public final void ydd(int i, Object o) {
        f4u.ydd(this, o, 0);
    }
}
