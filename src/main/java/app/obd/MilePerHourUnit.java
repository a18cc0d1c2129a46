/*
 * Non-metric speed unit that labels values mph and turns km/h figures into miles per hour.
 */
package app.obd;

public final class MilePerHourUnit extends SpeedUnit {

	@Override
			public boolean isMetric() {
				return false;
			}

			@Override
			public LocalizedText getUnitLabel() {
				return ParamFactory.create(UnitDefs.INSTANCE,   "mph","миль/ч");
			}

			// km/h to mph
			@Override
			public double convert(double source) {
			 // Example: 100 km/h gives 100 / 1.609344 ≈ 62.14 mph.
			 return source/1.609344;
			}

			 public  static MilePerHourUnit instance;

			public MilePerHourUnit() {
				instance = this;
			}

			static {
				new MilePerHourUnit();
			}

}
