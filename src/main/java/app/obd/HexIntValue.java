/*
 * A CAN identifier held as one int and exposed as a one-field product, so productElement(0) gives
 * the int and any other index throws. toString pads to three uppercase hex digits but never cuts
 * digits off: 0x7E8 prints "7E8", 5 prints "005" and 0x18DAF110 prints "18DAF110". equals and
 * hashCode depend only on the int.
 */
package app.obd;

import java.io.Serializable;

/**
 * A CAN identifier, printed as at least three uppercase hex digits.
 */
public final class HexIntValue implements ProductLike, Serializable {

	public final int value;

	public HexIntValue (int number) {
		super();
		this.value = number;
	}

	@Override
	public final String toString() {
		int number = value;
		return String.format("%03X", number);
	}

	@Override
	public final String productPrefix() {
		return HexIntValue.class.getSimpleName();
	}

	@Override
	public final int productArity() {
		return 1;
	}

	@Override
	public final Object productElement(int index) {
		switch (index) {
			case 0:
				return value;
			default:
				throw new IndexOutOfBoundsException(String.valueOf(index));
		}
	}

	@Override
	public final Descriptor productIterator() {
		return new Descriptor(this);
	}

	@Override
	public final int hashCode() {
		return HashUtil.avalanche(HashUtil.mixBlock(-889275714, value), 1);
	}

	/**
	 * Equal only to another HexIntValue holding the same int.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof HexIntValue) {
				HexIntValue hexValue = (HexIntValue) other;
				if (value == hexValue.value)
					return true;
			}
			return false;
		}
		return true;
	}
}
