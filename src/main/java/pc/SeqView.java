/*
 * Sequence view over a gqb source. Length, element access and iteration forward to source. Most
 * transforming operations return helper objects such as uwe, jhm, rb1, cgi or gnb that are built
 * around this view. Shared behaviour such as emptiness, counting, slicing and rendering comes from
 * the h8j, f4u, ber, wn3 and Slices helpers. Several accessors return this same object typed as
 * another interface.
 */
package pc;

public final class SeqView implements u7i {
    /**
     * Backing sequence; size, length, c8i and iterator all delegate to it.
     */
    public final gqb source;

    @Override
    public final yj1 ydd(l78 l) {
        return new gnb(this, l);
    }

    @Override
    public final yj1 qdz() {
        throw null;
    }

    @Override
    public final yj1 i3e(Object obj) {
        throw null;
    }

    @Override
    public final Object ydd(Object obj, gzq gzq) {
        return new ksv(this, obj);
    }

    @Override
    public final String rxu() {
        return "SeqView";
    }

    @Override
    public final Object ydd(myj myj, gzq gzq) {
        return new f9s(this, myj);
    }

    /**
     * Seeds an fdh with the Integer 0 and a fresh r94(0), then hands it to the myj overload, which
     * wraps it in an f9s.
     */
    @Override
    public final Object ydd(gzq gzq) {
        b41.jcu.getClass();
        pvd instance = pvd.ydd;
        Integer valueOf = Integer.valueOf(0);
        r94 state = new r94(0);
        return ydd((myj) new fdh(valueOf, state), gzq);
    }

    @Override
    public final fbh set() {
        return (fbh) wn3.c8i(this);
    }

    @Override
    public final String wxn() {
        return "";
    }

    /**
     * Never returns: it always throws UnsupportedOperationException, with a message g03 builds
     * from this view and ".newBuilder".
     */
    @Override
    public final q1a gl1() {
        g03 formatter = g03.ydd;
        tuf.g2i.getClass();
        formatter.getClass();
        throw new UnsupportedOperationException(g03.ydd(this, ".newBuilder"));
    }

    /**
     * Takes the de6 form of zwm's inner value and wraps it with this view in an rb1, the same
     * wrapper the de6 overload further down builds.
     */
    @Override
    public final Object ydd(zwm zwm, gzq gzq) {
        de6 de6 = zwm.ydd().x4m();
        return new rb1(this, de6);
    }

    @Override
    public final Object ydd(v4u v4u, gzq gzq) {
        return new rfv(this, v4u);
    }

    @Override
    public final Object ydd(fpe fpe, gzq gzq) {
        // fpe must be an i1r or the cast throws ClassCastException. The resulting uwe is applied
        // to fpe through e6d.
        sb1 sb1 = new sb1((i1r) fpe);
        return new uwe(this, sb1).e6d(fpe);
    }

    @Override
    public final Object jcu(v4u v4u, gzq gzq) {
        // v4u must also be a zfs, or the cast throws ClassCastException; the same holds in
        // c8i(v4u), nc2, g1s and zom(v4u).
        return new mcl(this, (zfs) v4u);
    }

    @Override
    public final fbh c8i(v4u v4u) {
        return new uwe(this, (zfs) v4u);
    }

    public final String toString() {
        return pba.ydd((fbh) this);
    }

    @Override
    public final String ydd(String str) {
        return ydd("", str, "");
    }

    @Override
    public final String ydd(String str, String str2, String str3) {
        // Renders into a new f8u built with 16, driven by the i5g from zom, and returns the text
        // held in the f8u's ydd field.
        return f4u.ydd(zom(), new f8u(16), str, str2, str3).ydd.toString();
    }

    @Override
    public final f8u ydd(f8u f8u, String str, String str2, String str3) {
        return mpj.ydd(this, f8u, str, str2, str3);
    }

    @Override
    public final be v8() {
        return k2o.jcu;
    }

    /**
     * Like e6d_2, g2i, rk2, e6d, ydd() and ydd_4, this returns the view itself; rxu merely casts
     * its argument to gqb.
     */
    @Override
    public final gqb ydd_5() {
        return this;
    }

    @Override
    public final gqb e6d_2() {
        return this;
    }

    @Override
    public final gqb rxu(Object obj) {
        return (gqb) obj;
    }

    @Override
    public final int e6d(int i) {
        return h8j.ydd(i, this);
    }

    @Override
    public final boolean isEmpty() {
        return h8j.ydd(this);
    }

    @Override
    public final int size() {
        // Gives the same value as length(); both read the source.
        return this.source.length();
    }

    @Override
    public final int ydd(v4u v4u, int i) {
        // Counts the matching elements from index i on, up to the first that fails.
        y2a it = this.iterator();
        int count = 0;
        // Counting always starts from the first element and skips by position. An i of 0 or less
        // counts from the start, and an i past the end gives 0.
        for (int j = 0; it.hasNext(); j++) {
            Object value = it.next();
            if (j < i) {
                continue;
            }
            // With elements 2, 4, 5, 6, an even test and i = 1, element 2 is skipped, 4 counts and
            // 5 ends the scan, so the result is 1.
            if (!(Boolean) v4u.ydd(value)) {
                break;
            }
            count++;
        }
        return count;
    }

    @Override
    public final int jcu(v4u v4u, int i) {
        throw null;
    }

    @Override
    public final y2a gkq() {
        // Iterates a fresh ey5 built over this view rather than the source iterator.
        return new ey5(this).iterator();
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership becomes a search: wbv runs a ydc predicate made from obj across the source
        // iterator.
        return wbv((v4u) new ydc(obj));
    }

    @Override
    public final gqb g2i() {
        return this;
    }

    @Override
    public final w8x mwo() {
        return h8j.jcu(this);
    }

    @Override
    public final u7i ye9() {
        // Wraps this view in another SeqView, so each read passes through two layers.
        return new SeqView(this);
    }

    @Override
    public final int dix(v4u v4u) {
        return h8j.ydd(this, v4u);
    }

    @Override
    public final int nc2(v4u v4u) {
        return h8j.ydd(this, (zfs) v4u);
    }

    public final int hashCode() {
        return xbt.ydd.ydd(this);
    }

    public final boolean equals(Object obj) {
        return ayt.ydd(this, obj);
    }

    @Override
    public final void ydd(v4u v4u) {
        this.source.iterator().ydd(v4u);
    }

    @Override
    public final boolean jcu(v4u v4u) {
        // v4u must be a tje or the cast throws ClassCastException.
        return iterator().jcu((tje) v4u);
    }

    @Override
    public final boolean wbv(v4u v4u) {
        return this.source.iterator().wbv(v4u);
    }

    @Override
    public final s3u g2i(v4u v4u) {
        return this.source.iterator().g2i(v4u);
    }

    @Override
    public final y2a red() {
        return this.source.iterator();
    }

    @Override
    public final Object jcu() {
        // Takes the first element from a new iterator with no emptiness check, unlike yh7.
        return iterator().next();
    }

    @Override
    public final void ydd(Object obj, int i, int i2) {
        ber.ydd(this, obj, i, i2);
    }

    @Override
    public final n1x fyw() {
        return ber.jcu(this);
    }

    @Override
    public final boolean g2i(Object obj) {
        return true;
    }

    @Override
    public final q1a uuq() {
        // The getClass calls only read k2o.jcu and c3q.jcu and throw NullPointerException if
        // either is null; the results are discarded.
        k2o.jcu.getClass();
        c3q.jcu.getClass();
        return new p3r();
    }

    @Override
    public final Object tsz() {
        return this;
    }

    @Override
    public final boolean lx5() {
        return true;
    }

    @Override
    public final s3u yh7() {
        // ika.ydd is returned for an empty view, the same value SocketStream gives when no byte
        // arrives; otherwise the first element is wrapped in d1h.
        if (h8j.ydd(this)) {
            return ika.ydd;
        }
        return new d1h(iterator().next());
    }

    @Override
    public final Object last() {
        // The holder starts with the first element, with no emptiness check. An i7e around it then
        // visits every source element from the start, and the holder's final content is returned.
        x2a x2a = new x2a(iterator().next());
        this.source.iterator().ydd(new i7e(x2a));
        return x2a.ydd;
    }

    @Override
    public final de6 x4m() {
        // Resolves through e6d(), which returns this view.
        return e6d();
    }

    @Override
    public final Object jcu(gzq gzq) {
        return wn3.ydd(this, gzq);
    }

    @Override
    public final boolean d1l() {
        return !isEmpty();
    }

    @Override
    public final int i3e(v4u v4u) {
        return f4u.ydd(this, v4u);
    }

    @Override
    public final Object ydd(Object obj, m3m m3m) {
        throw null;
    }

    @Override
    public final Object jcu(g94 g94) {
        return f4u.ydd(this, g94);
    }

    @Override
    public final fqs jr8() {
        return (fqs) jcu(whn.c8i.ydd);
    }

    @Override
    public final p05 k2y() {
        return f4u.jcu(this);
    }

    @Override
    public final ryg gun() {
        return (ryg) wn3.ydd(this, zp9.jcu.ydd);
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
    public final v4u rf4() {
        return new m2d(this);
    }

    @Override
    public final Object ydd(Object obj, v4u v4u) {
        // The index comes from bj.rxu(obj). The source element is returned only when ayt.ydd
        // accepts that index; otherwise the fallback v4u is applied to obj itself. k2y(Object)
        // applies the same ayt test.
        int index = bj.rxu(obj);
        if (ayt.ydd(this, index)) {
            int position = bj.rxu(obj);
            return this.source.c8i(position);
        }
        return v4u.ydd(obj);
    }

    @Override
    public final void dix(int i) {
        // The looked-up element is discarded, so only the lookup's own side effects remain.
        int index = bj.rxu(i);
        this.source.c8i(index);
    }

    @Override
    public final y2a iterator() {
        return this.source.iterator();
    }

    @Override
    public final int length() {
        return this.source.length();
    }

    @Override
    public final Object c8i(int i) {
        return this.source.c8i(i);
    }

    @Override
    public final boolean k2y(Object obj) {
        return ayt.ydd(this, bj.rxu(obj));
    }

    @Override
    public final gqb rk2() {
        return this;
    }

    @Override
    public final de6 e6d() {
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
    public final Object i3e() {
        // An empty view yields its wn3.c8i form. Otherwise Slices.ydd with start 1 requests the
        // range from 1 to Integer.MAX_VALUE, which drops the first element.
        return h8j.ydd(this) ? (fbh) wn3.c8i(this) : Slices.ydd(this, 1);
    }

    @Override
    public final Object zom(v4u v4u) {
        return new uwe(this, new oy0((zfs) v4u));
    }

    @Override
    public final Object dei() {
        return pba.ydd(this);
    }

    @Override
    public final Object jcu(int i) {
        // jcu(int) and i3e(int) request the range 0 to i through Slices.jcu; ydd_3, g2i_3 and
        // g2i(int) request i to Integer.MAX_VALUE through Slices.ydd.
        return Slices.jcu(this, i);
    }

    @Override
    public final Object ydd_3(int i) {
        return Slices.ydd(this, i);
    }

    @Override
    public final Object jcv() {
        return new jhm(this, new ile(this));
    }

    @Override
    public final Object u4w() {
        return new ey5(this);
    }

    @Override
    public final vxj g2i_3(int i) {
        return Slices.ydd(this, i);
    }

    @Override
    public final vxj i3e(int i) {
        return Slices.jcu(this, i);
    }

    @Override
    public final vxj jcu(myj myj) {
        throw null;
    }

    @Override
    public final vju ngh(v4u v4u) {
        // v4u must be a j0b, here and in ye9(v4u), or the cast throws ClassCastException.
        return new cgi(this, (j0b) v4u);
    }

    @Override
    public final vju ye9(v4u v4u) {
        return new fne(this, (j0b) v4u);
    }

    @Override
    public final vju k2y(v4u v4u) {
        throw null;
    }

    @Override
    public final vju e6d(v4u v4u) {
        throw null;
    }

    @Override
    public final Object ydd(Object obj) {
        // Unlike the two-argument form, this skips the ayt check and passes the converted index
        // straight to the source.
        int index = bj.rxu(obj);
        return this.source.c8i(index);
    }

    @Override
    public final yj1 ydd(r6c r6c) {
        return new jhm(this, r6c);
    }

    @Override
    public final fbh ydd(zfs zfs) {
        return new uwe(this, zfs);
    }

    @Override
    public final ak1 ydd(j0b j0b) {
        // Both halves come from the same j0b: a cgi as ngh builds and an fne as ye9 builds, paired
        // in an ak1.
        return new ak1(new cgi(this, j0b), new fne(this, j0b));
    }

    @Override
    public final i5g zom() {
        // The i5g is built with 16 and filled from this view; the getClass call only rejects a
        // null result.
        i5g i5g = new i5g(16).ydd((e3e) this);
        i5g.getClass();
        return i5g;
    }

    @Override
    public final int g1s(v4u v4u) {
        return h8j.ydd(this, (zfs) v4u);
    }

    @Override
    public final boolean jcu(gqb gqb) {
        return ber.ydd(this, gqb);
    }

    @Override
    public final Object ydd(dc dcVar, x5t x5t) {
        return f4u.ydd(this, dcVar, x5t);
    }

    @Override
    public final o34 ydd_2(zfs zfs) {
        return new uwe(this, zfs);
    }

    @Override
    public final Object wbv(zfs zfs) {
        return new uwe(this, zfs);
    }

    @Override
    public final Object ydd(zfs zfs, x39 x39) {
        // Both this and the next overload wrap the view in a jhm around a helper that also holds
        // this view.
        return new jhm(this, new gjh(this, zfs, x39));
    }

    @Override
    public final Object ydd(ww0 ww0) {
        return new jhm(this, new nkx(this, ww0));
    }

    @Override
    public final yj1 g2i(int i) {
        return Slices.ydd(this, i);
    }

    @Override
    public final vju c8i(zfs zfs) {
        return new uwe(this, zfs);
    }

    @Override
    public final vju ydd(de6 de6) {
        return new rb1(this, de6);
    }

    public SeqView(gqb gqb) {
        // Keeps a direct reference to gqb; no copy is made.
        this.source = gqb;
    }

    @Override
    public final void ydd(int i, Object obj) {
        // The arguments are swapped when forwarded: f4u.ydd receives obj before i.
        f4u.ydd(this, obj, i);
    }
}
