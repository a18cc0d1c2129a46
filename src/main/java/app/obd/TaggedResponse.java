/*
 * Response node pairing a scope object with an inner Response, shown with the product prefix "::"
 * and the elements scope then inner.
 */
package app.obd;

public final class TaggedResponse extends Response
{
	public final Object scope;
	/**
	 * This field is not final, so inner can be reassigned after construction, and getInner returns
	 * the current value.
	 */
	public Response inner;

	@Override public final Object getScope() { return this.scope; }
	@Override public final String productPrefix() { return "::"; }
	@Override public final int productArity() { return 2; }
	@Override public final Object productElement(int index)
	{
		if (index == 0) return this.scope;
		else if (index == 1) return this.inner;
		else throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
	}
	@Override public final IndexIterator productIterator()
	{
		BigIntFactory.INSTANCE.getClass();
		return new IndexIterator(this);
	}
	@Override public final Response getInner() { return this.inner; }
	/** A cell's head is its scope and its tail the inner list (the list's head/tail read them). */
	@Override public final Object head() { return this.scope; }
	@Override public final Object tail() { return this.inner; }
	public TaggedResponse(Object scope, Response inner)
	{
		super();
		this.scope = scope;
		this.inner = inner;
	}
}
