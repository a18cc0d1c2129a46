/*
 * Folds each applied element into a running murmur3 hash state and counts the elements. Both the
 * state and the count live in IntBoxes that the caller supplies.
 */
package app.obd;

import java.io.Serializable;

public final class HashingFunction extends AbstractFunction implements Serializable {
	public final Murmur3Hasher hasher;
	public final IntBox count;
	public final IntBox hashState;

	public HashingFunction(Murmur3Hasher hasher, IntBox count, IntBox hashState) {
		this.hasher = hasher;
		this.count = count;
		this.hashState = hashState;
	}

	@Override
	public final Object apply(Object v) {
		IntBox state = hashState;
		int h = state.value;
		int data = BigIntFactory.hash(v);
		// murmur3 mixing step of the element hash into the running state
		state.value = Integer.rotateLeft(h ^ Integer.rotateLeft(data * -862048943, 15) * 461845907, 13) * 5
				- 430675100;
		// Counts one per element, whatever its value.
		count.value++;
		return UnitValue.instance;
	}
}
