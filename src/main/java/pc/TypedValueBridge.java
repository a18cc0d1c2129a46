/*
 * Forwards each call to the owner's rxu along with the owner's wzq. ydd unwraps an rdd result,
 * throws tfb carrying an al2 result's string, and throws ts1 for any other result.
 */
package pc;

public final class TypedValueBridge extends au5 {

	public final ghz owner;

	@Override
	public final eqz ydd(eqz value) {
		lw5 lw5;
		ghz ghz;
		if ((lw5 = (ghz = this.owner).rxu.ydd(value, ghz.wzq)) instanceof rdd) {
			return (eqz) ((rdd) lw5).ydd;
		}
		if (lw5 instanceof al2) {
			throw new tfb(value, (String) ((al2) lw5).ydd);
		}
		throw new ts1(lw5);
	}

	@Override
	public final s3u jcu(eqz value) {
		return this.owner.rxu.ydd(value, new d1h<>(Integer.valueOf(1)), this.owner.wzq).yh7();
	}

	@Override
	public final gqb ydd(eqz value, s3u argument) {
		ghz ghz;
		return (ghz = this.owner).rxu.ydd(value, argument, ghz.wzq);
	}

	public TypedValueBridge(ghz owner) {
		this.owner = owner;
	}
}
