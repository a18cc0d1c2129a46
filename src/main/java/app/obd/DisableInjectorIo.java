/*
 * Fixed message value built once at class initialization and published through instance. It
 * reports no elements through its product methods, and its code is registered from 0x7DD.
 */
package app.obd;

import java.io.Serializable;

public final class DisableInjectorIo  extends DisableInjectorMessage implements ProductLike, Serializable  {

	@Override
	public int getCode() {
		return  this.code ;
	}

	@Override
	public String productPrefix() {
		return  DisableInjectorIo.class.getSimpleName();
	}

	@Override
	public int productArity() {
		return 0;
	}

	@Override
	public Object productElement(int n) {
		// With arity zero, any index throws, and the index becomes the message.
		throw new IndexOutOfBoundsException(Integer.valueOf( n).toString());
	}

	@Override
	public IndexIterator productIterator() {
		 return new IndexIterator(this);
	}

	@Override
	public int hashCode() {
		return -820623128;
	}

	@Override
	public String toString() {
		return "DISABLE_INJECTOR_1_IO";
	}

	public static DisableInjectorIo instance;
	public DisableInjectorIo() {
		super(1,0x80,0x80);
		instance = this;
		this.code= IdCodec.registerCaseId(0x7DD);
	}
	static {
		new DisableInjectorIo();
	}
 public final   int code;
}
