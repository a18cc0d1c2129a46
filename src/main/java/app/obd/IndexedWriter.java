/*
 * Writes each applied value into target at the counter's position and then advances the counter,
 * so successive calls fill consecutive slots starting from its initial value.
 */
package app.obd;

import java.io.Serializable;

public final class IndexedWriter extends Function1Base implements Serializable {

	public final Object target;
	public final IntBox index;

	public IndexedWriter(Object target, IntBox index) {
		this.target = target;
		this.index = index;
	}

	@Override
	public final Object apply(Object value) {
		BigIntFactory.set(this.target, this.index.value, value);
		this.index.value++;
		return UnitValue.UNIT;
	}
}
