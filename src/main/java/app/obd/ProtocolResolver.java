/*
 * Resolves a protocol name, made of a family prefix and a hexadecimal number, into a protocol
 * wrapped in Option. The families are tried in a fixed order, and anything unknown gives
 * NoneValue.instance. matchPrefix does the prefix test and the hex parse for the numbered
 * families. CAN-UDS and CAN-JEEP protocols are kept in per-family caches, while the OBDII families
 * are looked up by their full name in registries.
 */
package app.obd;

public final class ProtocolResolver
{
	public static ProtocolResolver instance;

	// maps a protocol name such as "KWP/1A" or "CAN-UDS/7E0" to its protocol, if known
	public static Option resolve(final String content)
	{
		// The prefixes differ before their slash, so "KWP/" never matches "KWP5B/" or "KWP-OBDII/"
		// names and "CAN/" never matches "CAN-UDS/".
		final Option kwp = matchPrefix("KWP/", content);
		if (!kwp.isEmpty())
		{
			final int address = NumberUtils.toInt(kwp.get());
			// The address is narrowed to a byte, so "KWP/1A" gives 0x1A = 26, and values above
			// 0xFF keep only their low eight bits.
			return new Description(ByteValueCache.INSTANCE.forByte((byte)address));
		}
		final Option kwp5Baud = matchPrefix("KWP5B/", content);
		if (!kwp5Baud.isEmpty())
		{
			final int address = NumberUtils.toInt(kwp5Baud.get());
			final CacheHolder table = CacheHolder.instance;
			final byte code = (byte)address;
			// The mask code & 0xff undoes the sign extension of the byte, so "KWP5B/FF" gives byte
			// -1 and lookup key 255.
			Object protocol = BigIntFactory.getElement(code & 0xff, table.cache);
			// addresses missing from the table get a generic entry
			if (protocol == null)
				protocol = new KLine5BaudProtocol(code, DeviceTypeLookup.forCategory(code));
			return new Description((KLine5BaudProtocol2)protocol);
		}
		final Option can = matchPrefix("CAN/", content);
		if (!can.isEmpty())
		{
			final int id = NumberUtils.toInt(can.get());
			return new Description(CanProtocols.instance.forId(id));
		}
		final Option canUds = matchPrefix("CAN-UDS/", content);
		if (!canUds.isEmpty())
		{
			final int id = NumberUtils.toInt(canUds.get());
			// getOrCompute returns the cached protocol for this id and builds one with
			// CanUdsProtocolFactory only when the id is not yet cached.
			return new Description((CanUdsProtocol)((MutableCacheMap)CanUdsProtocols.instance.cache).getOrCompute(Integer.valueOf(id), new CanUdsProtocolFactory(id)));
		}
		final Option canJeep = matchPrefix("CAN-JEEP/", content);
		if (!canJeep.isEmpty())
		{
			final int id = NumberUtils.toInt(canJeep.get());
			return new Description((SensorSpec2)((MutableCacheMap)CanJeepProtocols.instance.cache).getOrCompute(Integer.valueOf(id), new UnknownDeviceProvider(id)));
		}
		if (content.startsWith("CAN-OBDII/"))
		{
			final KwpObdRegistry registry = KwpObdRegistry.instance;
			final Option known;
			// The 7E0 and 7DF names both map to the default protocol, and other CAN-OBDII names
			// come from the registry table; an unknown name falls through to the KWP-OBDII check,
			// which then returns empty.
			if ("CAN-OBDII/7E0".equals(content)) known = new Description(ObdProtocolVersion.INSTANCE);
			else if ("CAN-OBDII/7DF".equals(content)) known = new Description(ObdProtocolVersion.INSTANCE);
			else known = registry.table.get(content);
			if (!known.isEmpty()) return new Description((ObdEngineProtocol)known.get());
		}
		Option kwpObd;
		// Because of the short-circuit, the registry is consulted only for names that start with
		// KWP-OBDII/.
		if (!content.startsWith("KWP-OBDII/") || (kwpObd = KwpObdRegistry.instance.table.get(content)).isEmpty())
			return NoneValue.instance;
		return new Description((KwpEngineDescriptor)kwpObd.get());
	}

	// parses the hexadecimal number that follows the prefix
	public static Option matchPrefix(final String prefix, final String s)
	{
		if (s.startsWith(prefix))
		{
			try
			{
				final String digits = s.substring(prefix.length());
				// The digits are read in base 16, so "CAN/7E8" yields 2024; an empty or non-hex
				// remainder throws, and that gives an empty Option whenever nonFatal accepts the
				// error.
				return new Description(Integer.parseInt(digits, 16));
			}
			catch (Throwable e)
			{
				if (!ThrowableMapper.toFailure(e).isEmpty()) return NoneValue.instance;
				throw e;
			}
		}
		return NoneValue.instance;
	}
	public ProtocolResolver() {instance = this;}
	static {new ProtocolResolver();}
}
