/*
 * Describes a K-Line control unit from a ValueTriple source plus optional id, address and extra
 * text. getTitle builds a one-line label, and createSeries builds a labelled list of fields. The
 * supplier name in suffix is derived from address once, in the constructor.
 */
package app.obd;

public final class KLineDescriptor extends AbstractSeries
{
	public final ValueTriple source;
	public final Option id;
	public final Option address;
	public final Option extra;
	public final Option suffix;

	@Override public final Owner createKind() { return this.source; }
	@Override public final String getTitle()
	{
		final StringBuilder sb;
		sb = StringBuilders.newBuilder("", 16);
		// Missing parts become empty strings: with first "A", second "B", suffix "S" and extra "E"
		// the title is "A/B S, E", and with every part absent it is just "/".
		sb.append(String.valueOf((String)(!this.source.first.isEmpty() ? this.source.first.get() : "")));
		sb.append("/");
		sb.append(String.valueOf(!this.source.second.isEmpty() ? this.source.second.get() : ""));
		sb.append((!this.suffix.isEmpty() ? StringAppender.appendString((String)this.suffix.get(), StringBuilders.newBuilder(" ", 16)) : ""));
		sb.append((!this.extra.isEmpty() ? StringAppender.appendString((String)this.extra.get(), StringBuilders.newBuilder(", ", 16)) : ""));
		return (sb.toString());
	}
	@Override public final ObjectArrayBuffer createSeries()
	{
		final DiagnosticLog log;
		final DeviceInfoFields entries;
		log = new DiagnosticLog();
		entries = DeviceInfoFields.INSTANCE;
		final LocalizedText busLabel;
		busLabel = entries.busConnection;
		// The bus entry is fixed text; the remaining entries follow in this order, each taken from
		// its Option as is.
		log.appendEntry("K-Line", busLabel);
		log.appendOptional(entries.modulePartNumber, this.source.first);
		log.appendOptional(entries.hardwareNumber, this.source.second);
		log.appendOptional(entries.supplierCode, this.address);
		log.appendOptional(entries.supplier, this.suffix);
		log.appendOptional(entries.softwareVersion, this.extra);
		log.appendOptional(entries.diagnosticCode, this.id);
		return (log.lines);
	}
	@Override public final ObjectArrayBuffer createSeries(ValueTransform traverser)
	{
		// The traverser is ignored, so the result is the same as the no-argument version.
		return this.createSeries();
	}
	public KLineDescriptor(ValueTriple source, Option id, Option address, Option extra)
	{
		super();
		this.source = source;
		this.id = id;
		this.address = address;
		this.extra = extra;
		// When an address is given, its supplier name comes from the EcuMakerRegistry cache and is
		// computed on first use with a ConstantString built from the address; with no address,
		// suffix stays empty.
		this.suffix = (!address.isEmpty() ? new Description((String)((MutableCacheMap)EcuMakerRegistry.instance.cache).getOrCompute((String)address.get(), new ConstantString((String)address.get()))) : (Option)NoneValue.instance);
	}
}
