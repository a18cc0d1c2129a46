/*
 * Abstract view over another nj3 that answers each nj3 operation by wrapping this in a new adapter
 * or by calling static helpers in pba, sdx and ayt; it declares no fields. Many methods build the
 * same adapter from differently typed arguments, some after a cast that throws ClassCastException
 * on other types.
 */
package pc;

public abstract class StreamView extends tf3 implements nj3 {

	@Override
	public final String toString() {
		return pba.ydd((fbh) this);
	}

	@Override
	public final String rxu() {
		return "StreamView";
	}

	@Override
	public final boolean k2y(Object value) {
		// Runs value through bj.rxu first, then lets ayt.ydd decide the answer against this view.
		return ayt.ydd(this, bj.rxu(value));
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
	public final Object i3e() {
		return pba.jcu(this);
	}

	@Override
	public final Object zom(v4u v4u) {
		// Only after casting v4u to zfs and wrapping it in oy0 does this build the teo that ydd_2,
		// wbv, c8i(zfs) and e6d_3 build directly.
		return new teo<>(this, new oy0<>((zfs) v4u));
	}

	@Override
	public final Object dei() {
		return pba.ydd(this);
	}

	@Override
	public final Object jcu(int idx) {
		// jcu(int) and i3e(int) go to sdx.jcu, while ydd_3, g2i_3 and g2i go to sdx.ydd.
		return sdx.jcu(this, idx);
	}

	@Override
	public final Object ydd_3(int idx) {
		return sdx.ydd(this, idx);
	}

	@Override
	public final Object jcv() {
		// jcv, the two-argument ydd and ydd(ww0) wrap a helper built over this in tpv, whereas
		// ydd(r6c) hands its argument to tpv directly.
		return new tpv<>(this, new ile<>(this));
	}

	@Override
	public final Object u4w() {
		return new sac<>(this);
	}

	@Override
	public final vxj g2i_3(int step) {
		return sdx.ydd(this, step);
	}

	@Override
	public final vxj i3e(int from) {
		return sdx.jcu(this, from);
	}

	@Override
	public final yj1 i3e(Object item) {
		return new cdi<>(this, item);
	}

	@Override
	public final yj1 qdz() {
		return new sac<>(this);
	}

	@Override
	public final vxj jcu(myj n) {
		// Casts n to fdh to match ydd(fdh); ngh, ye9 and k2y(v4u) likewise cast to reach c8i(j0b),
		// jcu(j0b) and rxu(zfs).
		return new jgi<>(this, (fdh) n);
	}

	@Override
	public final vju ngh(v4u v4u) {
		return new l9e<>(this, (j0b) v4u);
	}

	@Override
	public final vju ye9(v4u v4u) {
		return new k3i<>(this, (j0b) v4u);
	}

	@Override
	public final yj1 ydd(l78 l78) {
		return new dtn<>(this, l78);
	}

	@Override
	public final vju k2y(v4u v4u) {
		return new b0w<>(this, (zfs) v4u);
	}

	@Override
	public final vju e6d(v4u v4u) {
		return new y8q<>(this, v4u);
	}

	@Override
	public final yj1 red_3(v4u v4u) {
		return new y8q<>(this, v4u);
	}

	@Override
	public final yj1 ydd(upp upp) {
		return new avm<>(this, upp);
	}

	@Override
	public final o34 ydd_2(zfs zfs) {
		return new teo<>(this, zfs);
	}

	@Override
	public final Object wbv(zfs zfs) {
		return new teo<>(this, zfs);
	}

	@Override
	public final Object ydd(zfs zfs, x39 reducer) {
		return new tpv<>(this, new gjh<>(this, zfs, reducer));
	}

	@Override
	public final Object ydd(ww0 ww0) {
		return new tpv<>(this, new nkx<>(this, ww0));
	}

	@Override
	public final yj1 g2i(int step) {
		return sdx.ydd(this, step);
	}

	@Override
	public final yj1 ydd(fdh fdh) {
		return new jgi<>(this, fdh);
	}

	@Override
	public final yj1 c8i(j0b j0b) {
		return new l9e<>(this, j0b);
	}

	@Override
	public final yj1 jcu(j0b j0b) {
		return new k3i<>(this, j0b);
	}

	@Override
	public final vju c8i(zfs zfs) {
		return new teo<>(this, zfs);
	}

	@Override
	public final yj1 e6d_3(zfs zfs) {
		return new teo<>(this, zfs);
	}

	@Override
	public final yj1 rxu(zfs zfs) {
		return new b0w<>(this, zfs);
	}

	@Override
	public final vju ydd(de6 de6) {
		return new avm<>(this, de6);
	}

	@Override
	public final yj1 ydd(r6c r6c) {
		return new tpv<>(this, r6c);
	}

	public StreamView(nj3 from) {
		super(from);
	}
}
