/*
 * Immutable two-field product pairing a DeltaEncoder key with a byte array. hashCode and toString
 * go through BigIntFactory.INSTANCE, which reads the object through its product view.
 */
package app.obd;

import java.io.Serializable;

public final class KeyedBytes implements ProductLike, Serializable
{
	public final DeltaEncoder key;
	/**
	 * The array is stored as given, so any later writes the caller makes to it show up here.
	 */
	public final byte[] bytes;

	@Override public final String productPrefix() { return KeyedBytes.class.getSimpleName(); }
	@Override public final int productArity() { return 2; }
	@Override public final Object productElement(int index)
	{
		if (index == 0) return this.key;
		else if (index == 1) return this.bytes;
		else throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
	}
	@Override public final IndexIterator productIterator()
	{
		BigIntFactory.INSTANCE.getClass();
		return new IndexIterator(this);
	}
	@Override public final int hashCode()
	{
		BigIntFactory.INSTANCE.getClass();
		return BigIntFactory.INSTANCE.hashTerm(this);
	}
	@Override public final String toString()
	{
		BigIntFactory.INSTANCE.getClass();
		return BigIntFactory.INSTANCE.formatTerm(this);
	}
	@Override public final boolean equals(final Object other)
	{
		// Both fields are compared by reference, so two instances whose arrays have the same
		// content but are different objects are not equal.
		return ((this == other) || ((other instanceof KeyedBytes) && ((this.key == ((KeyedBytes)other).key) && (this.bytes == ((KeyedBytes)other).bytes))));
	}

	public KeyedBytes(DeltaEncoder key, byte[] bytes)
	{
		super();
		this.key = key;
		this.bytes = bytes;
	}
}
