/*
 * Reads one byte at a fixed index of a frame and turns it into a scaled number: the unsigned byte
 * times scale plus offset, wrapped in a Description. It yields none when the index lies past the
 * data or when BitCheck rejects that position against the frame key's filter. Equality and hashing
 * cover index, name, scale and offset. The cursor is left out because it is built from index.
 */
package app.obd;

import java.io.Serializable;

public final class ScaledByteReader extends NamedBase implements ProductLike, Serializable {
	public final int index;
	public final LocalizedText name;
	public final double scale;
	public final double offset;
	public final IndexMatcher cursor;

	@Override
	public final Option evaluate(KeyedBytes frame) {
		IndexMatcher cursor = this.cursor;
		byte[] data = frame.bytes;
		int position = cursor.index;
		int length = data.length;
		boolean lessThan = position < length;

		// An index past the end gives none instead of throwing.
		if (!lessThan) {
			return NoneValue.instance;
		}
		// Also none when that position never held a byte other than 0xFF.
		boolean covered = BitCheck.isValidIndex(position, frame.key.filter);
		if (!covered) {
			return NoneValue.instance;
		}
		byte a1 = data[cursor.index];

		// Masking keeps bytes above 0x7F positive, so 0xC8 reads as 200; with a scale of 0.5 and
		// an offset of -40, that gives 60.0.
		int i1 = a1 & 0xFF;
		double obj = NumberUtils.toInt(i1);

		double j = obj * scale;
		double j1 = j + offset;
		return new Description(j1);
	}

	@Override
	public final String productPrefix() {
		return ScaledByteReader.class.getSimpleName();
	}

	@Override
	public final int productArity() {
		return 4;
	}

	@Override
	public final Object productElement(int i) {
		switch (i) {
		case 0:
			return index;
		case 1:
			return name;
		case 2:
			return scale;
		case 3:
			return offset;
		default:
			throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
		}
	}

	@Override
	public final Descriptor productIterator() {
		return new Descriptor(this);
	}

	@Override
	public final int hashCode() {
		// Mixes four fields, matching the count passed to avalanche and productArity.
		int hb = -889275714;
		hb = HashUtil.mixBlock(hb, index);
		hb = HashUtil.mixBlock(hb, HashUtil.hashObject(name));
		hb = HashUtil.mixBlock(hb, HashUtil.hashDouble(scale));
		hb = HashUtil.mixBlock(hb, HashUtil.hashDouble(offset));
		return HashUtil.avalanche(hb, 4);
	}

	@Override
	public final String toString() {
		return BigIntFactory.formatTerm(this);
	}

	@Override
	public final boolean equals(Object o) {
		if (!(this == o)) {
			if (o instanceof ScaledByteReader) {
				ScaledByteReader other = (ScaledByteReader) o;
				int i = index;
				int i2 = other.index;
				if (i == i2) {
					LocalizedText k = name;
					LocalizedText k2 = other.name;
					boolean sameName = k.equals(k2);
					if (sameName) {
						double scale = this.scale;
						double scale2 = other.scale;
						// Doubles are compared with ==, so a NaN scale or offset never matches
						// another instance.
						if (scale == scale2) {
							double offset = this.offset;
							double offset2 = other.offset;
							if (offset == offset2)
								return true;
						}
					}
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final HexDumper emptyResult() {
		return cursor;
	}

	/**
	 * The cursor is built from the same index, so emptyResult and the read position always agree.
	 */
	public ScaledByteReader(int i, LocalizedText _name, double _scale, double _offset) {
		super(_name);
		index = i;
		name = _name;
		scale = _scale;
		offset = _offset;
		cursor = new IndexMatcher(i);
	}
}
