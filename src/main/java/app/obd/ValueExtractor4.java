/*
 * Casts the input to Describable and returns the result of its describe method.
 */
package app.obd;

import java.io.Serializable;

public final class ValueExtractor4 extends AbstractFunction implements Serializable {
	@Override
	public final Object apply(Object v) {
		Describable describable = (Describable) v;
		return describable.describe();
	}
}
