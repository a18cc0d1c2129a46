/*
 * Collects the block indexes that step by 0x20 as byte arrays: firstBlock for 0x00 to 0xA0 and
 * secondBlock for 0xC0 and 0xE0. readBlocks asks a reader for each block in turn and goes on while
 * the collected bytes include the next index. packPayload either runs readBlocks or, when
 * reverseOrder is set, parses both blocks from pairs and sorts the result.
 */
package app.obd;

public final class RequestCodec {

	public static RequestCodec instance;
	public final byte[] firstBlock;
	public final byte[] secondBlock;

	static {
		new RequestCodec();
	}

	public RequestCodec() {
		RequestCodec.instance = this;
		Formats factory = Formats.INSTANCE;
		CoreConfig config = CoreConfig.instance;
		// -128 and -96 are 0x80 and 0xA0 as signed bytes, carrying on the 0x20 steps; the second
		// block adds -64 and -32, which are 0xC0 and 0xE0.
		byte[] bytes = new byte[]{0, 0x20, 0x40, 0x60, -128, -96};
		config.getClass();
		ByteArrayValues batch = CoreConfig.ofBytes(bytes);
		TypeAdapterRegistry registry = TypeAdapterRegistry.INSTANCE;
		ByteType adapter = registry.byteType;
		factory.getClass();
		this.firstBlock = (byte[]) batch.toTypedArray(adapter);
		this.secondBlock = (byte[]) CoreConfig.ofBytes(
				new byte[]{-64, -32}).toTypedArray(registry.byteType);
	}

	public static byte[] readBlocks(AbstractFunction reader) {
		byte index = 0;
		PacketBuilder builder = new PacketBuilder();

		while (true) {
			// Stops as soon as the answer is not a Description or its payload is not exactly 4
			// bytes long.
			Option value = (Option) reader.apply(index);

			if (value instanceof Description) {
				byte[] payload = (byte[]) ((Description) value).value;

				if (payload.length == 4) {
					builder.appendBits(index, payload);

					// block indexes step by 0x20 up to 0xe0
					if ((index & 0xff) < 0xe0) {
						// The byte wraps: 0x60 + 0x20 becomes -128, which is why the bound test
						// masks with 0xff and compares 128 with 224. Once index reaches 0xE0 the
						// loop stops.
						index += 0x20;

						// Moves on only when the bytes collected so far include the new index;
						// otherwise the loop breaks with what it has.
						if (builder.bytes.exists((Function) new EqualsMatcher(index))) {
							continue;
						}
					}
				}
			}

			break;
		}

		return builder.buffer.toByteArray();
	}

	public static byte[] packPayload(boolean reverseOrder,
									 AbstractFunction reader,
									 AbstractFunction pairs) {
		// Only this branch reads pairs; the other branch reads only reader.
		if (reverseOrder) {
			PacketBuilder builder = new PacketBuilder();
			RequestCodec factory = RequestCodec.instance;
			builder.parseEntries(factory.firstBlock, pairs);

			byte[] second = factory.secondBlock;

			// the second block is read only when the collected bytes hold its first index
			if (builder.bytes.exists((Function) new EqualsMatcher(new ByteArrayHolder(second).first()))) {
				builder.parseEntries(second, pairs);
			}

			// sort the collected bytes
			byte[] evenBytes = builder.buffer.toByteArray();
			return (byte[]) ArraySorting.sorted(
					new ByteArrayHolder(evenBytes),
					new ComparatorWithKey(IntComparator.instance, new LowByteFunction()));
		} else {
			return readBlocks(reader);
		}
	}
}
