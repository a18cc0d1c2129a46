/*
 * Frame code with a byte payload, built with the fixed tag TypeTags.instance.encodedCode24.
 * defaultBytes writes the payload as a count byte followed by three bytes per entry. getDetail
 * renders the payload as comma-separated text through HexCodeFormatter. Both methods build through
 * the shared ProtocolsHolder loader.
 */
package app.obd;

import java.io.Serializable;

public final class PayloadBytes extends FrameCode implements Serializable
{
	public final ByteList payload;

	@Override public final byte[] defaultBytes()
	{
		// The array holds one count byte plus three bytes per entry, so two entries give 7 bytes
		// with bytes[0] = 2; the byte cast keeps only the low eight bits of the count.
		final byte[] bytes = new byte[1 + (this.payload.length() * 3)];
		bytes[0] = (byte)this.payload.length();
		final PairCombiner ss;
		final PresenceTest ps;
		ss = (PairCombiner)this.payload.toTypedArray(ProtocolsHolder.INSTANCE.loader);
		ps = new PresenceTest();
		// ByteWriter3 fills the array allocated above, and that same array is returned.
		ss.resolveMapped(ps).register(new ByteWriter3(bytes));
		return (bytes);
	}
	@Override public final String getDetail()
	{
		final Function sb2;
		final AbstractSequence hd;
		sb2 = new HexCodeFormatter();
		hd = (AbstractSequence)this.payload.mapWith(sb2, ProtocolsHolder.INSTANCE.loader);
		return (hd.join(","));
	}

	@Override public final String productPrefix() { return PayloadBytes.class.getSimpleName(); }
	@Override public final int productArity() { return 1; }
	@Override public final Object productElement(int index)
	{
		if (index == 0) return this.payload;
		else throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
	}
	@Override public final IndexIterator productIterator()
	{
		BigIntFactory.INSTANCE.getClass();
		return new IndexIterator(this);
	}
	@Override public final int hashCode()
	{
		BigIntFactory.INSTANCE.getClass();
		return BigIntFactory.INSTANCE.hashTerm(this);
	}
	@Override public final boolean equals(final Object other)
	{
		return ((this == other) || ((other instanceof PayloadBytes) && ((this.payload == null) ? ((PayloadBytes)other).payload == null : (this.payload.equals(((PayloadBytes)other).payload)))));
	}

	public PayloadBytes(ByteList payload)
	{
		super(TypeTags.instance.encodedCode24);
		this.payload = payload;
	}
}
