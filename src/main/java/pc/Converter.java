/*
 * Abstract contract of six accessors, one returning c4q and five returning qwo.
 */
package pc;

public abstract class Converter {

	public abstract c4q ydd();

	public abstract qwo g2i();

	public abstract qwo e6d();

	public abstract qwo c8i();

	public abstract qwo wbv();

	public abstract qwo jcu();
}
