/*
 * Appends one byte to the builder and returns index advanced by step.
 */
package app.obd;

public abstract class ByteWriter2 {

	public static int writeByte(byte b, ArrayBuilder builder, int index, int step) {

		builder.append(b);
		return index + step;
	}
}
