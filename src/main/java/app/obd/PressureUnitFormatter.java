/*
 * Builds a bilingual unit label and switches the shared unit holders to imperial settings.
 * createPressureLabel starts from the Celsius label with a ', ' suffix and adds mph, then ', ',
 * then psi, in both English and Russian. toString localises that label through Labels2.
 */
package app.obd;

public abstract class PressureUnitFormatter
{
	public LocalizedText createPressureLabel()
	{
		LocalizedText units = UnitDefs.celsius().suffixed(", ");
		StringBuilder builder = StringBuilders.newBuilder("", 16);
		String english = BuilderConcat.concat(units.english, builder, "mph");
		StringBuilder builder1 = StringBuilders.newBuilder("", 16);
		String russian = BuilderConcat.concat(units.russian, builder1, "миль/ч");
		StringBuilder builder2 = new StringBuilder(16).append("");
		builder2.append(english);
		builder2.append(", ");
		String englishWithSeparator = builder2.toString();
		StringBuilder builder3 = new StringBuilder(16).append("");
		builder3.append(russian);
		builder3.append(", ");
		// Both texts of mph already end in ', ', so the psi step only appends psi.
		LocalizedText mph = new LocalizedText(englishWithSeparator, builder3.toString());
		StringBuilder builder4 = new StringBuilder(16).append("");
		String pressurePsi = BuilderConcat.concat(mph.english, builder4, "psi");
		StringBuilder builder5 = new StringBuilder(16).append("");
		return new LocalizedText(pressurePsi, BuilderConcat.concat(mph.russian, builder5, "psi"));
	}
	
	/**
	 * Switches speed and pressure to imperial units and keeps temperatures in Celsius. The holders'
	 * states are volatile, so other threads see the change.
	 */
	public void initUnits()
	{
		LazyStateHolder speedUnits = LazyStateHolder.instance;
		speedUnits.state = MilePerHourUnit.instance;
		ProtocolHolder pressureUnits = ProtocolHolder.instance;
		pressureUnits.state = PsiUnit.INSTANCE;
		TemperatureHolder measureUnits = TemperatureHolder.instance;
		measureUnits.state = UnitValue.INSTANCE;
	}
	
	@Override
	public final String toString()
	{
		// The label is rebuilt on each call, so nothing is cached between calls.
		return Labels2.instance.localize(createPressureLabel());
	}
}
