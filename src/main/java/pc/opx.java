/*
 * Immutable triple of key type, key value and data that compares and matches entries by content,
 * with k2y, g1s and u1a describing it as a three-field record.
 */
package pc;

import java.io.Serializable;
import java.util.Arrays;

public final class opx implements veh, Serializable {

	public final er3 keyType;
	public final r3c keyValue;
	public final eqz data;

	public opx(er3 keyType, r3c keyValue, eqz data) {
		this.keyType = keyType;
		this.keyValue = keyValue;
		this.data = data;
	}

	@Override 
	public final boolean equals(Object obj) {
		if (obj instanceof opx) {
			opx other = (opx) obj;

			// Key parts compare null-aware with equals, while data compares by rxu() and by the
			// contents of the red() arrays, not by identity.
			return (other.keyType == null ? keyType == null : other.keyType.equals(keyType))
				&& (other.keyValue == null ? keyValue == null : other.keyValue.equals(keyValue))
				&& other.data.rxu() == data.rxu()
				&& Arrays.equals(other.data.red(), data.red());
		} else {
			return false;
		}
	}

	public final boolean matches(opx key, s3u s3u) {
		// When s3u.i3e() is false the byte comes from s3u's own r3c value, otherwise from this key
		// value; all three checks below must hold.
		byte c8i = bj.c8i(!s3u.i3e() ? ((r3c)s3u.rxu()).ydd : keyValue.ydd);

		return keyType.rxu() == key.keyValue.ydd
			&& keyValue.ydd == c8i
			&& data.ydd(key.data);
	}

	@Override
	public final String toString() {
		String[] parts = new String[]{"", " => ", ": ", ""};
		Object[] values = new Object[]{keyValue, keyType, data};
		return new t28(tuf.ydd(parts)).ydd(tuf.ydd((Object) values));
	}

	@Override 
	public final Object k2y(int n) {
		switch (n) {
			case 0:
				return keyType;
			case 1:
				return keyValue;
			case 2:
				return data;
			default:
				// Indexes outside 0 to 2, the range g1s reports, throw with the index as the
				// message.
				throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
		}
	}

	@Override
	public final c34 vb5() {
		qq5.ydd.getClass();
		
		return new c34(this);
	}

	@Override
	public final int g1s() {
		return 3;
	}

	@Override
	public final String u1a() {
		return opx.class.getSimpleName();
	}

	@Override 
	public final int hashCode() {
		qq5.ydd.getClass();
		
		return qq5.ydd(this);
	}
}
