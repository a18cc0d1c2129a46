package app.obd;

public abstract class FrameFactory {

	/**
	 * Command byte from the source followed by a payload of four zero bytes.
	 */
	public static EcuMessage createFrame(FrameSpec source) {
		byte a = source.command();
		int count = 4;
		Layout layout = FrameTemplate.standard.layout;
		ArrayBuilder builder = PrimitiveDecoderFactory.builderFor(layout);
		ItemSink sink = builder;

		// Sizes the builder for the four bytes added next.
		builder.setCount(count);
		for (int b = 0; b < count; b++) {
			sink.add((byte) 0);
		}

		byte[] array0 = (byte[]) sink.result();
		return new EcuMessage(a, array0);
	}
}
