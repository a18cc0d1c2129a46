/*
 * Frame code under tag code20 holding a number that is written as two bytes, high byte first, and
 * shown through the pattern %04X. Equality and hashing depend on value alone.
 */
package app.obd;

import java.io.Serializable;

public final class Uint16Value extends FrameCode implements Serializable {
	public final int value;

	public Uint16Value(int value) {
		super(TypeTags.instance.code20);
		this.value = value;
	}

	@Override
	public final byte[] defaultBytes() {
		int a = value;
		// Only the low 16 bits reach the bytes: 0x1234 gives {0x12, 0x34}, and 0x11170 drops its
		// top bits to give {0x11, 0x70}.
		byte high = (byte) (a >> 8 & 0xFF);
		byte low = (byte) (a & 0xFF);
		return new byte[] { high, low };
	}

	@Override
	public final String getDetail() {
		int value = this.value;
		TextSequence format = new TextSequence("%04X");
		Integer boxed = value;
		return CommandFormatter.format(CoreConfig.instance, new Object[] { boxed }, format);
	}

	@Override
	public final String productPrefix() {
		return Uint16Value.class.getSimpleName();
	}

	@Override
	public final int productArity() {
		return 1;
	}

	@Override
	public final Object productElement(int i) {
		if (i == 0)
			return value;
		throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
	}

	@Override
	public final Descriptor productIterator() {
		return new Descriptor(this);
	}

	@Override
	public final int hashCode() {
		// Mixes value into a fixed seed and finalizes with a field count of 1, matching
		// productArity.
		return HashUtil.finalizeHash(HashUtil.mix(-889275714, value), 1);
	}

	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (o instanceof Uint16Value) {
				Uint16Value other = (Uint16Value) o;
				if (value == other.value)
					return true;
			}
			return false;
		}
		return true;
	}
}
