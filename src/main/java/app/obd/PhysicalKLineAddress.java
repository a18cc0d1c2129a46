/*
 * Converts its argument to a byte with NumberUtils.toByte and wraps it in a ByteValue5. The one
 * instance is made at class initialization.
 */
package app.obd;

import java.io.Serializable;

public final class PhysicalKLineAddress extends AbstractFunction implements Serializable {
	public String toString() {
		return "PhysicalKLineAddressCode";
	}

	@Override
	public Object apply(Object code) {
		byte   address= NumberUtils. toByte(code);
		return    new ByteValue5(address);
	}

	public static PhysicalKLineAddress instance;
	public PhysicalKLineAddress() {
		instance = this;
	}
	static {
		new PhysicalKLineAddress();
		}
}
