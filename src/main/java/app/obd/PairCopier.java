/*
 * Maps a NamedPair to a new pair keyed by its Descriptor2 key's id, keeping the value; null throws
 * LookupException.
 */
package app.obd;

import java.io.Serializable;

public final class PairCopier extends AbstractFunction implements Serializable {
	@Override
	public final Object apply(Object k) {
		NamedPair pair;
		if ((pair = (NamedPair) k) != null) {
			return new NamedPair(((Descriptor2) pair.getKey()).id, pair.getValue());
		} else
			throw new LookupException(pair);
	}
}
