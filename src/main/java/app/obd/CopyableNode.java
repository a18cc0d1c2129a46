/*
 * Abstract node whose subclasses must return a copy that holds a new value.
 */
package app.obd;

public abstract class CopyableNode extends SelfTypedBitSetView implements
    ValueBuilder, ListBuilder, Cloneable
{

	public abstract CopyableNode copyWith(final Object newValue);
}
