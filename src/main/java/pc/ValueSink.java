/*
 * Casts each argument to String, hands it to the kis sink, and returns hdb.ydd.
 */
package pc;

import java.io.Serializable;

public final class ValueSink extends zfs implements Serializable {

	public final kis sink;

	@Override
	public final Object ydd(Object arg) {
		String arg2;
		this.sink.ydd((String) (arg2 = (String) arg));
		return hdb.ydd;
	}

	public ValueSink(kis sink) {
		this.sink = sink;
	}
}
