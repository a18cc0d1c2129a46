/*
 * Builds an EcuMessage from the spec's command byte and four zero bytes.
 */
package app.obd;

public abstract class FrameFactory {

	public static EcuMessage createFrame(FrameSpec source) {
		byte a = source.command();
		byte[] array0 = new byte[4];
		return new EcuMessage(a, array0);
	}
}
