/*
 * Immutable two-field product pairing a String label with an Option value, exposed as element 0
 * and element 1. equals compares both fields null-aware. hashCode and toString pass the object to
 * BigIntFactory.INSTANCE, which reads it through this product view.
 */
package app.obd;

import java.io.Serializable;

public final class LabeledValue extends EmptyBase implements ProductLike, Serializable
{
	public final String label;
	public final Option value;

	@Override public final String productPrefix() { return LabeledValue.class.getSimpleName(); }
	@Override public final int productArity() { return 2; }
	@Override public final Object productElement(int index)
	{
		if (index == 0) return this.label;
		else if (index == 1) return this.value;
		else throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
	}
	@Override public final IndexIterator productIterator()
	{
		// Dereferencing INSTANCE throws NullPointerException at once if it is unset, before any
		// work is done.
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
		// Both fields must match, and a null field equals only another null field.
		return ((this == other) || ((other instanceof LabeledValue) && ((this.label == null) ? ((LabeledValue)other).label == null : (this.label.equals(((LabeledValue)other).label))) && ((this.value == null) ? ((LabeledValue)other).value == null : (this.value.equals(((LabeledValue)other).value)))));
	}

	public LabeledValue(String label, Option value)
	{
		super();
		this.label = label;
		this.value = value;
	}
}
