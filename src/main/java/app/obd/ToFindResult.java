/*
 * Singleton value with no fields whose product members report zero arity, a fixed hash and the
 * name ToFindResult; loading the class creates the instance.
 */
package app.obd;

import java.io.Serializable;

public final class ToFindResult extends Iterator2 implements ProductLike, Serializable {
	public ToFindResult() {
		instance = this;
	}

	@Override
	public final String productPrefix() {
		return ToFindResult.class.getSimpleName();
	}

	@Override
	public final int productArity() {
		return 0;
	}

	@Override
	public final Object productElement(int i) {
		// Arity is zero, so every index throws.
		throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
	}

	@Override
	public final Descriptor productIterator() {
		return new Descriptor(this);
	}

	@Override
	public final int hashCode() {
		return -1879221199;
	}

	@Override
	public final String toString() {
		return "ToFindResult";
	}

	static {
		new ToFindResult();
	}

	public static ToFindResult instance;
}
