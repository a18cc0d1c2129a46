package pc;

import java.io.Serializable;

/**
 * Forwards each value one call late, so the newest value stays held.
 */
public final class ValueSetter extends zfs implements Serializable {

	public final x2a previous;
	public final d3n initialized;
	public final q1a consumer;

	public ValueSetter (x2a previous, d3n initialized, q1a consumer) {
		super();
		this.previous = previous;
		this.initialized = initialized;
		this.consumer = consumer;

	}

	@Override
	public final Object ydd(Object value) {
		// The first call only marks the start; later calls pass on the previously stored value
		if (initialized.ydd) {
			consumer.c8i(previous.ydd);
		} else {
			initialized.ydd = true;
		}
		// The value is stored after forwarding, so the consumer gets the earlier value and never
		// the current one.
		previous.ydd = value;
		return hdb.ydd;
	}
}
