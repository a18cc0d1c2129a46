/*
 * Supplies the shared behaviour of a sequence view. Queries, folds, string building and
 * conversions are thin forwards, either to static helpers such as f4u, ber, h8j, sdx, pba, wn3 and
 * ayt, or to other methods here. Transforming methods wrap this in a new view object (ksv, mcl,
 * rfv, uwe, cgi, fne, f9s, gnb, rb1, jhm, ey5) instead of building a collection. size, isEmpty,
 * contains and the counting methods all rest on length and iterator. The u7i given to the
 * constructor is kept and handed back by xj3.
 */
package pc;

public abstract class tf3 implements yj1 {
    public final u7i ydd;
    
    public String toString() {
        return pba.ydd((fbh)this);
    }
    
    public yj1 qdz() {
        return (yj1)(new ey5(this));
    }
    
    public yj1 i3e(Object item) {
        return (yj1)(new ksv(this, item));
    }
    
    public u7i sos_2() {
        return this.qdz();
    }
    
    public String rxu() {
        return "SeqView";
    }
    
    public final String wxn() {
        return z4v.ydd(this);
    }
    
    /**
     * Each call makes a fresh key. A wbm thrown for a nested or different call carries another
     * key, so it is rethrown here rather than taken as this call's result. A traversal that
     * finishes without a throw returns ika.ydd.
     */
    public final s3u yh7() {
        try {
            Object key = new Object();
            try {
                // makes the checked wbm catchable below
                if (false) {
                    throw (wbm) null;
                }
                this.ydd((v4u)(new gwt(key)));
                return ika.ydd;
            } catch (wbm nonLocalReturn) {
                // the closure stops the traversal early by throwing wbm tagged with this key
                if (nonLocalReturn.ydd == key) {
                    return (s3u) nonLocalReturn.ydd();
                }
                throw nonLocalReturn;
            }
        } catch (Throwable undeclared) {
            // Any other Throwable, checked ones included, leaves unchanged through rethrow$,
            // though this method declares none.
            throw rethrow$(undeclared);
        }
    }
    
    public b2n ye9_2(int n) {
        return this.i3e(n);
    }
    
    /**
     * Always throws UnsupportedOperationException, with the message built by g03.ydd from this and
     * ".newBuilder".
     */
    public final q1a gl1() {
        throw new UnsupportedOperationException(g03.ydd(this, ".newBuilder"));
    }
    
    public final Object ydd(zwm f, gzq canBuildFrom) {
        return this.ydd(f.ydd().x4m());
    }
    
    public final Object ydd(v4u f, gzq canBuildFrom) {
        return this.e6d(f);
    }
    
    public final Object ydd(fpe f, gzq canBuildFrom) {
        // Two stacked views. f is wrapped in sb1 and passed to c8i, which goes through c8i(zfs)
        // and e6d_3 to a uwe view. That result's ydd(v4u, gzq) is then called with the original f.
        Object zipped = this.c8i((v4u)(new sb1((i1r)f))).ydd((v4u)f, canBuildFrom);
        return zipped;
    }
    
    /**
     * Pairs two views over this. The first is c8i with p itself, which gives a uwe view; the
     * second is c8i with p wrapped in u3f.
     */
    public final ak1 dei(v4u p) {
        return new ak1(this.c8i((zfs)p), this.c8i(new u3f((z7q)p)));
    }
    
    public b2n rxu(int n) {
        return this.g2i_3(n);
    }
    
    public Object ydd(myj f, gzq bf) {
        return this.jcu(f);
    }
    
    /**
     * Builds a pair of Integer 0 and an r94 made from 0, then passes it to ydd(myj, gzq). That
     * method ignores bf and reaches ydd(fdh) through jcu(myj), so the result is an f9s view over
     * this and the pair.
     */
    public Object ydd(gzq bf) {
        pvd ignored = pvd.ydd;
        int start = 0;
        r94 mapResult = new r94(start);
        fdh pair = new fdh(Integer.valueOf(0), mapResult);
        return this.ydd((myj)pair, bf);
    }
    
    public final fbh set() {
        return (fbh)wn3.c8i(this);
    }
    
    public yj1 g2i(int n) {
        return sdx.ydd(this, n);
    }
    
    public void ydd(v4u f) {
        this.iterator().ydd(f);
    }
    
    public boolean isEmpty() {
        // Only hasNext is asked of a new iterator, so no element is consumed. An empty sequence
        // gives true.
        return !this.iterator().hasNext();
    }
    
    /**
     * bf is ignored; the result is a ksv view built from this and initial.
     */
    public final Object ydd(Object initial, gzq bf) {
        return this.i3e(initial);
    }
    
    public fbh nc2_2() {
        return pba.ydd(this);
    }
    
    public fbh rlr_2() {
        return pba.jcu(this);
    }
    
    public final String ydd(String sep) {
        return this.ydd("", sep, "");
    }
    
    public final String ydd(String start, String sep, String end) {
        // Copies the elements into an i5g buffer of initial size 16 through zom. f4u.ydd then
        // writes them with start, sep and end into a new f8u, and the text is read from that
        // builder's ydd field.
        f8u builder = f4u.ydd(this.zom(), new f8u(16), start, sep, end);
        return builder.ydd.toString();
    }
    
    public final f8u ydd(f8u b, String start, String sep, String end) {
        return mpj.ydd(this, b, start, sep, end);
    }
    
    public be v8() {
        return k2o.jcu;
    }
    
    public int e6d(int from) {
        return h8j.ydd(from, this);
    }
    
    /**
     * size and length always agree, because size just forwards to length.
     */
    public final int size() {
        return this.length();
    }
    
    /**
     * Skips the first from elements, then counts while p holds and stops at the first failure.
     * Example: elements 5, 1, 2, 0, 3 with from 1 and p meaning greater than 0. The 5 is skipped,
     * 1 and 2 are counted, the 0 stops the loop, and the result is 2. A from past the end gives 0.
     */
    public int ydd(v4u p, int from) {
        y2a it = this.iterator();
        int count = 0;
        for (int j = 0; it.hasNext(); j++) {
            Object value = it.next();
            if (j < from) {
                continue;
            }
            if (!(Boolean) p.ydd(value)) {
                break;
            }
            count++;
        }
        return count;
    }
    
    public y2a gkq() {
        // u4w goes through sos_2 and qdz to an ey5 view of this. rxu(Object) only casts that view
        // to gqb, and the view's iterator is returned.
        return this.rxu(this.u4w()).iterator();
    }
    
    public final boolean contains(Object elem) {
        // Membership is answered by wbv, which hands a ydc built from elem to a fresh iterator's
        // wbv.
        return this.wbv((v4u)(new ydc(elem)));
    }
    
    public final gqb g2i() {
        return this.e6d_2();
    }
    
    public u7i ye9() {
        return new sb5(this);
    }
    
    public int nc2(v4u p) {
        return h8j.ydd(this, (zfs)p);
    }
    
    public int hashCode() {
        // Hashes ydd_5(), which here is this itself. equals is final and always delegates to
        // ayt.ydd.
        return xbt.ydd.ydd(this.ydd_5());
    }
    
    public boolean k2y(Object elem) {
        // elem is converted with bj.rxu, and the resulting int is checked by ayt.ydd. ydd(Object,
        // v4u) below depends on this test.
        return ayt.ydd(this, bj.rxu(elem));
    }
    
    public final boolean equals(Object that) {
        return ayt.ydd(this, that);
    }
    
    public boolean jcu(v4u p) {
        return ber.ydd(this, (tje)p);
    }
    
    public boolean wbv(v4u p) {
        return this.iterator().wbv(p);
    }
    
    public s3u g2i(v4u p) {
        return this.iterator().g2i(p);
    }
    
    public final y2a red() {
        return this.iterator();
    }
    
    public Object jcu() {
        return ber.ydd(this);
    }
    
    public void ydd(Object dest, int start, int len) {
        ber.ydd(this, dest, start, len);
    }
    
    public final int dix(v4u p) {
        // Counting from position 0.
        return this.ydd(p, 0);
    }
    
    public final boolean g2i(Object elem) {
        return true;
    }
    
    public final n1x fyw() {
        return ber.jcu(this);
    }
    
    public final q1a uuq() {
        return this.v8().jcu();
    }
    
    public final de6 x4m() {
        return this.e6d();
    }
    
    public de6 e6d() {
        return this.e6d_2();
    }
    
    public final v4u rf4() {
        return new m2d(this);
    }
    
    public final fqs jr8() {
        return (fqs)this.jcu(whn.c8i.ydd);
    }
    
    public final p05 k2y() {
        return f4u.jcu(this);
    }
    
    public final Object jcu(gzq bf) {
        return wn3.ydd(this, bf);
    }
    
    public final boolean d1l() {
        return !this.isEmpty();
    }
    
    public final int i3e(v4u p) {
        return f4u.ydd(this, p);
    }
    
    public Object ydd(Object z, m3m op) {
        return f4u.ydd(this, z, op);
    }
    
    public final Object jcu(g94 g) {
        return f4u.ydd(this, g);
    }
    
    public final dmq oj4() {
        return f4u.c8i(this);
    }
    
    public final gl djl() {
        return f4u.g2i(this);
    }
    
    public final Object ydd(Object z, v4u op) {
        // Reads ydd(z) from this when k2y accepts z, otherwise applies op to z. k2y runs first, so
        // ydd(z) is never tried on a rejected z.
        return this.k2y(z) ? this.ydd(z) : op.ydd(z);
    }
    
    public final void dix(int idx) {
        this.ydd(Integer.valueOf(idx));
    }
    
    public final fbh xj3() {
        return this.ydd;
    }
    
    public final Object tsz() {
        return this;
    }
    
    public final boolean lx5() {
        return true;
    }
    
    public Object last() {
        // The x2a holder starts with jcu() and is handed to an i7e closure for a full traversal.
        // Whatever the holder contains afterwards is returned.
        Object initial = this.jcu();
        x2a lastElem = new x2a(initial);
        this.ydd((v4u)(new i7e(lastElem)));
        return lastElem.ydd;
    }
    
    public gqb e6d_2() {
        return this;
    }
    
    public xwk ydd_4() {
        return this.ydd_5();
    }
    
    public final Object jcu(v4u p, gzq d) {
        return this.k2y(p);
    }
    
    public e3e ydd() {
        return this.ydd_5();
    }
    
    public int jcu(v4u p, int e) {
        return h8j.ydd(this, (zfs)p, e);
    }
    
    public final i5g zom() {
        return (new i5g(16)).ydd((e3e)this);
    }
    
    /**
     * sdx.ydd serves g2i_3, rxu(int) and g2i(int), while sdx.jcu serves i3e(int) and ye9_2.
     */
    public vxj g2i_3(int n) {
        return sdx.ydd(this, n);
    }
    
    public gqb ydd_5() {
        return this;
    }
    
    public vxj i3e(int n) {
        return sdx.jcu(this, n);
    }
    
    public final int g1s(v4u p) {
        return this.nc2(p);
    }
    
    public final int jcu(zfs f) {
        // The search bound is length() - 1, the last position. On an empty sequence the bound is
        // -1.
        return this.jcu(f, this.length() - 1);
    }
    
    public boolean jcu(gqb that) {
        return ber.ydd(this, that);
    }
    
    public final w8x mwo() {
        return h8j.jcu(this);
    }
    
    public vxj jcu(myj thatElem) {
        return this.ydd((fdh)thatElem);
    }
    
    public ak1 ydd(j0b that) {
        // Pairs a cgi view (reached through ngh and c8i) with an fne view (reached through ye9 and
        // jcu), both built from the same that.
        return new ak1(this.ngh(that), this.ye9(that));
    }
    
    public vju ngh(v4u f) {
        return this.c8i((j0b)f);
    }
    
    public vju ye9(v4u p) {
        return this.jcu((j0b)p);
    }
    
    public vju k2y(v4u f) {
        return this.rxu((zfs)f);
    }
    
    public vju e6d(v4u p) {
        return this.red_3(p);
    }
    
    public gqb rk2() {
        return e6d_2();
    }
    
    public gqb rxu(Object p) {
        return (gqb)p;
    }
    
    public ryg gun() {
        return (ryg)wn3.ydd(this, zp9.jcu.ydd);
    }
    
    public yj1 ydd(r6c f) {
        return new jhm(this, f);
    }
    
    public yj1 rxu(zfs p) {
        return (yj1)(new mcl(this, p));
    }
    
    public yj1 red_3(v4u f) {
        return (yj1)(new rfv(this, f));
    }
    
    public yj1 e6d_3(zfs f) {
        return (yj1)(new uwe(this, f));
    }
    
    public yj1 jcu(j0b that) {
        return new fne(this, that);
    }
    
    public yj1 c8i(j0b that) {
        return (yj1)(new cgi(this, that));
    }
    
    public yj1 ydd(fdh that) {
        return (yj1)(new f9s(this, that));
    }
    
    public yj1 ydd(l78 d) {
        return (yj1)(new gnb(this, d));
    }
    
    public yj1 ydd(upp d) {
        return (yj1)(new rb1(this, d));
    }
    
    public Object zom(v4u p) {
        return this.c8i(new oy0((zfs)p));
    }
    
    public Object i3e() {
        return this.rlr_2();
    }
    
    public Object dei() {
        return this.nc2_2();
    }
    
    public Object jcu(int n) {
        return this.ye9_2(n);
    }
    
    public Object ydd_3(int n) {
        return this.rxu(n);
    }
    
    public Object jcv() {
        return this.ydd(new ile(this));
    }
    
    public Object u4w() {
        return this.sos_2();
    }
    
    public o34 ydd_2(zfs f) {
        return this.c8i(f);
    }
    
    public Object wbv(zfs f) {
        return this.c8i((v4u)f);
    }
    
    public final fbh ydd(zfs p) {
        return this.c8i(p);
    }
    
    public final void ydd(int start, Object dest) {
        f4u.ydd(this, dest, start);
    }
    
    public vju ydd(de6 d) {
        return this.ydd((upp)d);
    }
    
    public vju c8i(zfs f) {
        return this.e6d_3(f);
    }
    
    public fbh c8i(v4u p) {
        return this.c8i((zfs)p);
    }
    
    public final Object ydd(dc p, x5t op) {
        return this.ydd((Object)p, (m3m)op);
    }
    
    public Object ydd(zfs p, x39 cbf) {
        return this.ydd(new gjh(this, p, cbf));
    }
    
    public Object ydd(ww0 cbf) {
        return this.ydd(new nkx(this, cbf));
    }
    
    public tf3(u7i seq) {
        // seq is stored as given and is what xj3 returns.
        this.ydd = seq;
    }
    
    /**
     * The cast to T is erased at run time, so thrown leaves as is. The RuntimeException return
     * type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
