package pc;

import java.io.Serializable;

public final class HexValue implements veh, Serializable {

	public final int value;

	public HexValue (int number) {
		super();
		this.value = number;
	}

	@Override
	public final String toString() {
		int number = value;
		// At least three uppercase hex digits, zero-padded; 26 gives "01A", and wider values are
		// not cut.
		atg format = new atg("%03X");
		tuf locale = tuf.g2i;

		return d8x.ydd(locale, new Object[]{number}, format);
	}

	@Override
	public final String u1a() {
		return HexValue.class.getSimpleName();
	}

	@Override
	public final int g1s() {
		return 1;
	}

	@Override
	public final Object k2y(int index) {
		switch (index) {
			case 0:
				return value;
			default:
				throw new IndexOutOfBoundsException(String.valueOf(index));
		}
	}

	@Override
	public final c34 vb5() {
		qq5.ydd.getClass();
		return new c34(this);
	}

	/**
	 * The hash depends only on value, which matches equals.
	 */
	@Override
	public final int hashCode() {
		return yfm.ydd(yfm.jcu(-889275714, value), 1);
	}

	/**
	 * Equal only to another HexValue holding the same int.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof HexValue) {
				HexValue hexValue = (HexValue) other;
				if (value == hexValue.value)
					return true;
			}
			return false;
		}
		return true;
	}
}
