/*
 * A NamedItem labelled "No failure" in English and Russian, passing false and 3 to its superclass.
 * Loading the class creates an instance, which the constructor publishes. As a ProductLike it has
 * no elements, and hashCode is a fixed constant.
 */
package app.obd;

import java.io.Serializable;

public final class NoFailure extends NamedItem implements ProductLike, Serializable {
	public static NoFailure instance;


	static {
		new NoFailure();
	}

	public NoFailure(
	) {
		super(new LocalizedText("No failure", "Ошибки нет"), false, 3);
		NoFailure.instance = this;
	}

	@Override
	public final String productPrefix() {
		return NoFailure.class.getSimpleName();
	}

	@Override
	public final int productArity() {
		return 0;
	}

	@Override
	public final Object productElement(int index) {
		// With an arity of 0, every call throws.
		throw new IndexOutOfBoundsException(Integer.toString(index));
	}

	@Override
	public final IndexIterator productIterator() {
		return new IndexIterator(this);
	}

	@Override
	public final int hashCode() {
		return -992347068;
	}
}
