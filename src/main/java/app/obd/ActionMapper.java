/*
 * Turns a pair of a MetricSession and a MetricContext into display rows, reading values from the
 * first sample group of the session's source. Two ParameterRecorders collect rows: the first takes
 * amperage, the low and high ranges, the formatter-driven readings, fuel rate and consumption, and
 * cost, while the second takes relative pressure, the paired sources and the VIN. Both writers are
 * returned together as one Description pair, made iterable. If the source has no samples, the
 * result is empty.
 */
package app.obd;

import java.io.Serializable;

public final class ActionMapper extends AbstractFunction
implements Serializable {
	@Override public final Object apply (final Object o) {
		final Pair2 input = (Pair2) o;
		if (input != null) {
			final Option result;
			// Only the group returned by samples.get() is read, and every source below evaluates
			// against the same context.
			final Option samples = ((MetricSession) input.getFirst ()).source.samples ();
			if (!samples.isEmpty ()) {
				final MetricGroupBase mgb = (MetricGroupBase) samples.get ();
				final MetricContext context = (MetricContext) input.getSecond ();
				final ParameterRecorder recorder = new ParameterRecorder (context);

				// Amperage is formatted inline rather than through record, so it can use
				// withTwoDotsCommaPrecision where the two range rows below use
				// withDefaultPrecision.
				final ParameterSpec amperageSpec = BatteryVoltage.PTPID_AMP;
				final NumericSource amperageSource = mgb.timeSpeedSource ();
				final Pair2 amperageKey = amperageSpec.labels;
				final Option amperage = amperageSource.evaluate (context);
				// A source that yields nothing adds no row, so the writer holds only the readings
				// that have values.
				if (!amperage.isEmpty ()) {
					final double reading = Unboxing.toDouble (amperage.get ());
					final double averagedAmp = Unboxing.toDouble (reading);
					final String formatted = ValueFormatter.withTwoDotsCommaPrecision (averagedAmp);
					final LocalizedText name = amperageSource.displayName;
					final StringBuilder firstValue = StringBuilders.newBuilder ("", 16);
					firstValue.append (String.valueOf (formatted));
					// LocalizedText carries two texts, and each one is the matching half of the
					// source's displayName joined with the same formatted number.
					final String first = TextJoiner.join (name.first, firstValue);
					final StringBuilder secondValue = StringBuilders.newBuilder ("", 16);
					secondValue.append (String.valueOf (formatted));
					final LocalizedText value = new LocalizedText (first, TextJoiner.join (name.second, secondValue));
					// The row label is the first element of the spec's labels pair, and the third
					// field comes from the source's emptyResult computed for context.key.
					recorder.writer.append (new ParameterEntry (
						(LocalizedText) amperageKey.first,
						value,
						amperageSource.emptyResult ().compute (context.key)
					));
				}

				final ParameterCatalog catalog = ParameterCatalog.INSTANCE;
				final Pair2 lowRangeKey = catalog.PTPID_A0;
				final NumericSource lowRange = mgb.lowRangeSource ();
				final Option lowRangeValue = lowRange.evaluate (context);
				// Built the same way as the amperage row, but with default precision.
				if (!lowRangeValue.isEmpty ()) {
					final double reading = Unboxing.toDouble (lowRangeValue.get ());
					final double averaged = Unboxing.toDouble (reading);
					final String formatted = ValueFormatter.withDefaultPrecision (averaged);
					final LocalizedText name = lowRange.displayName;
					final StringBuilder firstValue = StringBuilders.newBuilder ("", 16);
					firstValue.append (String.valueOf (formatted));
					final String first = TextJoiner.join (name.first, firstValue);
					final StringBuilder secondValue = StringBuilders.newBuilder ("", 16);
					secondValue.append (String.valueOf (formatted));
					final LocalizedText value = new LocalizedText (first, TextJoiner.join (name.second, secondValue));
					recorder.writer.append (new ParameterEntry (
						(LocalizedText) lowRangeKey.first,
						value,
						lowRange.emptyResult ().compute (context.key)
					));
				}

				final Pair2 highRangeKey = catalog.PTPID_B5C;
				final NumericSource highRange = mgb.highRangeSource ();
				final Option highRangeValue = highRange.evaluate (context);
				// Built the same way as the low-range row, from highRangeSource and the PTPID_B5C
				// label.
				if (!highRangeValue.isEmpty ()) {
					final double reading = Unboxing.toDouble (highRangeValue.get ());
					final double averaged = Unboxing.toDouble (reading);
					final String formatted = ValueFormatter.withDefaultPrecision (averaged);
					final LocalizedText name = highRange.displayName;
					final StringBuilder firstValue = StringBuilders.newBuilder ("", 16);
					firstValue.append (String.valueOf (formatted));
					final String first = TextJoiner.join (name.first, firstValue);
					final StringBuilder secondValue = StringBuilders.newBuilder ("", 16);
					secondValue.append (String.valueOf (formatted));
					final LocalizedText value = new LocalizedText (first, TextJoiner.join (name.second, secondValue));
					recorder.writer.append (new ParameterEntry (
						(LocalizedText) highRangeKey.first,
						value,
						highRange.emptyResult ().compute (context.key)
					));
				}

				// Each record call pairs a catalog label with a source and a formatter, leaving
				// evaluation and formatting to ParameterRecorder.
				recorder.record (catalog.PTPID_B2L, mgb.torqueConverterLockup (), new LockupFormatter ());
				recorder.record (catalog.PTPID_B08, mgb.barometricPressure (), new PressureFormatter ());
				recorder.record (catalog.PTPID_J0, mgb.absolutePressure (), new AbsolutePressureFormatter ());
				recorder.record (EngineRpm.PTPID_ECD.labels, mgb.airFlowRate (), new AirFlowFormatter ());
				recorder.record (OutputSignals.PTPID_ECF.labels, mgb.torqueConverterSlip (), new SlipFormatter ());

				{
					final ValueSource rateSource = mgb.fuelRateEntry ();
					final ValueSource consumptionSource = mgb.emptyResultSource ();

					final Option source1;
					// Each present value is resolved against its source's displayName and wrapped
					// in a Description, so the branches below can test for presence by type.
					final Option rate = rateSource.compute (context);
					if (!rate.isEmpty ()) {
						source1 = new Description (((LocalizedText) rate.get ()).compute (rateSource.displayName));
					} else {
						source1 = NoneValue.INSTANCE;
					}

					final Option source2;
					final Option consumption = consumptionSource.compute (context);
					if (!consumption.isEmpty ()) {
						source2 = new Description (((LocalizedText) consumption.get ()).compute (consumptionSource.displayName));
					} else {
						source2 = NoneValue.INSTANCE;
					}

					// With only a rate, one row is written under the unnumbered speed-source
					// label.
					if (source1 instanceof Description && NoneValue.INSTANCE.equals (source2)) {
						recorder.writer.append (new ParameterEntry (
							(LocalizedText) ParameterCatalog.speedSourceSpec (NoneValue.INSTANCE).first,
							(LocalizedText) ((Description) source1).value,
							rateSource.emptyResult ().compute (context.key)
						));
					} else if (source2 instanceof Description) {
						// With a consumption value, two rows numbered 1 and 2 are written, and a
						// missing rate is shown as fmtPercentageEdgeCase. For example, rate absent
						// and consumption present gives row 1 with that text and row 2 with the
						// consumption label.
						recorder.writer.append (new ParameterEntry (
							(LocalizedText) ParameterCatalog.speedSourceSpec (new Description (Integer.valueOf (1))).first,
							(LocalizedText) (!source1.isEmpty () ? source1.get () : CommonLabels.INSTANCE.fmtPercentageEdgeCase),
							rateSource.emptyResult ().compute (context.key)
						));
						recorder.writer.append (new ParameterEntry (
							(LocalizedText) ParameterCatalog.speedSourceSpec (new Description (Integer.valueOf (2))).first,
							(LocalizedText) ((Description) source2).value,
							consumptionSource.emptyResult ().compute (context.key)
						));
					} // else do not provide any info
				}

				// Both injector rows go under PTPID_J2, with the sources wrapping the whole group
				// and not a single member.
				recorder.record (catalog.PTPID_J2, new InjectorTimeSource (mgb), new InjectorTimeFormatter ());
				recorder.record (catalog.PTPID_J2, new InjectorRatioSource (mgb), new InjectorRatioFormatter ());
				recorder.record (catalog.PTPID_F6, mgb.timeSpeedCost (), new CostFormatter ());

				// A separate recorder keeps these rows out of the first writer, so they end up in
				// the second half of the returned pair.
				final ParameterRecorder contextual = new ParameterRecorder (context);
				contextual.record (catalog.PTPID_B2D, new RelativePressureSource (mgb), new RelativePressureFormatter ());

				// recordPair writes two sources under one label, and the index given to
				// frontRightWheelSpeed below (1 or 2) keeps the two wheel rows apart.
				contextual.recordPair (
					ParameterCatalog.frontLeftWheelSpeed (NoneValue.INSTANCE),
					new SourcePair (mgb.fuelTankLevel (), mgb.fuelInjectorTime ())
				);
				contextual.record (catalog.PTPID_ED, mgb.pressureSource (), new PressureSourceFormatter ());
				contextual.record (catalog.PTPID_B8, mgb.airMassSource (), new AirMassFormatter ());

				contextual.recordPair (
					ParameterCatalog.barometricPressure (NoneValue.INSTANCE),
					new SourcePair (mgb.voltageSource (), mgb.solenoidSource ())
				);

				contextual.recordPair (
					ParameterCatalog.intakeAirTemperatureB (NoneValue.INSTANCE),
					new SourcePair (mgb.intakeTemperatureA (), mgb.intakeTemperatureB ())
				);

				contextual.recordPair (
					ParameterCatalog.idleSpeed (NoneValue.INSTANCE),
					new SourcePair (mgb.idleSpeedSource (), mgb.idleSpeedTarget ())
				);

				contextual.recordPair (
					ParameterCatalog.frontRightWheelSpeed (new Description (1)),
					new SourcePair (mgb.firstWheelSpeed (), mgb.firstWheelReference ())
				);

				contextual.recordPair (
					ParameterCatalog.frontRightWheelSpeed (new Description (2)),
					new SourcePair (mgb.secondWheelSpeed (), mgb.secondWheelReference ())
				);

				contextual.record (catalog.PTPID_VIN, mgb.vinSource (), new VinFormatter ());

				// Element order is fixed: the first writer's rows come first and the contextual
				// rows second.
				result = new Description (new Pair2 (recorder.writer, contextual.writer));
			} else {
				result = NoneValue.INSTANCE;
			}
			return result.toIterable ();
		}
		// Reached only for a null input, because any non-null pair returns above.
		throw new LookupException (input);
	}
}
