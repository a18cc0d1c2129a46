/*
 * Turns a byte array into a LocalizedText with the same string in both slots, produced by
 * CipherHelper.decrypt with HexCodec3 and a space separator.
 */
package app.obd;

import java.io.Serializable;

public final class BytesToText extends AbstractFunction implements Serializable {

	@Override
	public final Object apply(Object bytes) {
		CommonLabels registry = CommonLabels.INSTANCE;
		HexCodec3 encoding = HexCodec3.instance;
		// The argument must be a byte[], or the cast throws a ClassCastException.
		String s = CipherHelper.decrypt(CoreConfig.instance, (byte[]) bytes, encoding, " ");
		return new LocalizedText(s, s);
	}
}
