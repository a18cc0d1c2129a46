/*
 * Singleton on/off I/O parameter numbered 9, named in English and Russian, whose case id 2008 is
 * registered when it is constructed. encode2 builds the five-byte payload 07 00 80 00, followed by
 * 0x99 for on or 0x00 for off. Its product members describe a value with no fields, a fixed hash
 * and the name OCV_09_IO.
 */
package app.obd;

import java.io.Serializable;

public final class Ocv09IoParameter extends OnOffSwitch2 implements ProductLike, Serializable {

	public Ocv09IoParameter() {
		super((byte) 9,
				new LocalizedName("OCV control", "OCV управление"));
		instance = this;
		code = IdCodec.registerCaseId(2008);
	}

	@Override
	public final int getCode() {
		return code;
	}

	@Override
	public final byte[] encode2(boolean on) {
		int dataOn = 0x99;
		int dataOff = 0x00;
		byte a = (byte) (on ? dataOn : dataOff);
		// Masking turns the signed byte back into 0..255, so on gives 153, which narrows again to
		// 0x99.
		int a2 = a & 0xFF;
		int[] h = new int[5];
		h[0] = 0x07;
		h[1] = 0x00;
		h[2] = 0x80;
		h[3] = 0x00;
		h[4] = a2;
  // narrows every int to a byte
  byte[] bytes = new byte[h.length];
  for (int i = 0; i < h.length; i++) {
      bytes[i] = (byte) h[i];
  }
  return bytes;
	}

	@Override
	public final String productPrefix() {
		return Ocv09IoParameter.class.getSimpleName();
	}

	@Override
	public final int productArity() {
		return 0;
	}

	@Override
	public final Object productElement(int i) {
		// The parameter has no elements, so every index throws.
		throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
	}

	@Override
	public final Descriptor productIterator() {
		return new Descriptor(this);
	}

	@Override
	public final int hashCode() {
		return 1530988959;
	}

	@Override
	public final String toString() {
		return "OCV_09_IO";
	}

	static {
		new Ocv09IoParameter();
	}

	public static Ocv09IoParameter instance;
	public final int code;
}
