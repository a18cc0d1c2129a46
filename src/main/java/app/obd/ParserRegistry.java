/*
 * Single instance created at class initialization, holding three PressureUnitFormatter instances
 * in a fixed array order.
 */
package app.obd;

public final class ParserRegistry
{
	public static ParserRegistry instance;

	public ParserRegistry()
	{
		instance = this;
		this.parsers = new PressureUnitFormatter[] { SpeedUnitLabels.instance, UnitFormats.INSTANCE, SharedHolder3.INSTANCE };
	}

	static
	{
		new ParserRegistry();
	}

	public final PressureUnitFormatter[] parsers;
}
