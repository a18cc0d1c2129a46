/*
 * Table entry that reports a numerator as a percentage of a denominator, both read from a response
 * frame through its RatioSource. Its requirement combines the four requirement items the source
 * supplies.
 */
package app.obd;

public final class RatioFunction extends TableBase {
	public RatioFunction(RatioSource source) {
		super(source.name);
		this.source = source;
		RequirementItem first = source.firstRequirement();
		RequirementItem second = source.secondRequirement();
		RequirementItem third = source.thirdRequirement();
		RequirementItem fourth = source.fourthRequirement();
		RequirementPart[] parts = { first, second, third, fourth };
		ObjectArrayWrapper wrapped = CoreConfig.ofArray(parts);
		requirements = Requirements.combine(wrapped);
	}

	@Override
	public final Option apply(ResponseFrame frame) {
		Option numerator = source.numerator(frame);
		// A missing numerator gives none without reading the denominator.
		if (!(numerator instanceof Description)) {
			return NoneValue.instance;
		} else {
			Description value = (Description) numerator;

			Option denominator = source.denominator(frame);
			NoneValue none = NoneValue.instance;
			if (none.equals(denominator)) {
				return none;
			}
			// A denominator that is neither none nor a Description is an error.
			if (!(denominator instanceof Description))
				throw new LookupException(denominator);
			Description hc2 = (Description) denominator;

			// numerator as a percentage of the denominator
			double divide = NumberUtils.toDouble(value.value) / NumberUtils.toDouble(hc2.value);
			// For example, 30 over 120 gives 0.25 and then 25.0; a zero denominator gives infinity
			// or NaN rather than an exception.
			double multi100 = divide * 100.0;

			Option hc1 = new Description(multi100);
			return hc1;
		}
	}

	@Override
	public final Requirement requirement() {
		return requirements;
	}

	public final CombinedRequirement requirements;
	public final RatioSource source;
}
