/*
 * Immutable one-field product wrapping a single String. productArity, productElement and
 * productIterator expose that field as element 0. hashCode and toString hand the whole object to
 * BigIntFactory.INSTANCE, which reads it through that product view.
 */
package app.obd;

import java.io.Serializable;

public final class SingleValueTuple2 extends EmptyBase implements ProductLike, Serializable
{
	public final String value;

	@Override public final String productPrefix() { return SingleValueTuple2.class.getSimpleName(); }
	@Override public final int productArity() { return 1; }
	@Override public final Object productElement(int index)
	{
		// Index 0 is the only valid element; any other index, negative ones included, throws
		// IndexOutOfBoundsException with the index as its message.
		if (index == 0) return this.value;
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
		// Equality needs the same class and a null-aware match of the value, so two instances that
		// both hold null are equal.
		return ((this == other) || ((other instanceof SingleValueTuple2) && ((this.value == null) ? ((SingleValueTuple2)other).value == null : (this.value.equals(((SingleValueTuple2)other).value)))));
	}

	public SingleValueTuple2(String value)
	{
		super();
		this.value = value;
	}
}
