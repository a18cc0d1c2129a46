/*
 * Turns a pair of a MinMaxTracker and the answer's KeyedBytes into display rows, reading values
 * from the metric group of the tracker's page. Two ParameterRecorders collect rows: the first takes
 * battery voltage, the temperatures, pressures, speeds, the fuel system status and injector time,
 * while the second takes relative pressure, the paired bank readings and the fuel level. Both
 * writers are returned together as one Description pair, made iterable. If the page has no metric
 * group, the result is empty.
 */
package app.obd;

import java.io.Serializable;

public final class ActionMapper extends AbstractFunction
implements Serializable {
	@Override public final Object apply (final Object o) {
		final Pair2 input = (Pair2) o;
		if (input != null) {
			final Option result;
			// Only the page's metric group is read, and every source below evaluates
			// against the same context.
			final Option samples = ((MinMaxTracker) input.getFirst ()).source.getMetricGroup ();
			if (!samples.isEmpty ()) {
				final MetricGroupBase mgb = (MetricGroupBase) samples.get ();
				final KeyedBytes context = (KeyedBytes) input.getSecond ();
				final ParameterRecorder recorder = new ParameterRecorder (context);

				// Battery voltage is formatted inline rather than through recordWithLabel, so it can
				// use formatDecimal1 where the two rows below use formatDecimal2.
				final BatteryVoltage amperageSpec = BatteryVoltage.instance;
				final FormattedNumberSource amperageSource = mgb.voltage ();
				final Pair2 amperageKey = amperageSpec.pair;
				final Option amperage = amperageSource.evaluate (context);
				// A source that yields nothing adds no row, so the writer holds only the readings
				// that have values.
				if (!amperage.isEmpty ()) {
					final double reading = NumberUtils.toDouble (amperage.get ());
					final double averagedAmp = NumberUtils.toDouble (reading);
					final String formatted = ValueFormatter.formatDecimal1 (averagedAmp);
					final LocalizedText name = amperageSource.secondary;
					final StringBuilder firstValue = StringBuilders.newBuilder ("", 16);
					firstValue.append (String.valueOf (formatted));
					// LocalizedText carries two texts, and each one is the matching half of the
					// source's unit text joined with the same formatted number.
					final String first = StringAppender.appendString (name.first, firstValue);
					final StringBuilder secondValue = StringBuilders.newBuilder ("", 16);
					secondValue.append (String.valueOf (formatted));
					final LocalizedText value = new LocalizedText (first, StringAppender.appendString (name.second, secondValue));
					// The row label is the first element of the spec's labels pair, and the third
					// field comes from the source's emptyResult computed for context.key.
					recorder.writer.append (new TaggedPair (
						(LocalizedText) amperageKey.first,
						value,
						amperageSource.emptyResult ().accepts (context.key)
					));
				}

				final ParameterCatalog catalog = ParameterCatalog.INSTANCE;
				final Pair2 lowRangeKey = catalog.oilTemperature;
				final FormattedNumberSource lowRange = mgb.rpm ();
				final Option lowRangeValue = lowRange.evaluate (context);
				// Built the same way as the battery row, but with two decimals.
				if (!lowRangeValue.isEmpty ()) {
					final double reading = NumberUtils.toDouble (lowRangeValue.get ());
					final double averaged = NumberUtils.toDouble (reading);
					final String formatted = ValueFormatter.formatDecimal2 (averaged);
					final LocalizedText name = lowRange.secondary;
					final StringBuilder firstValue = StringBuilders.newBuilder ("", 16);
					firstValue.append (String.valueOf (formatted));
					final String first = StringAppender.appendString (name.first, firstValue);
					final StringBuilder secondValue = StringBuilders.newBuilder ("", 16);
					secondValue.append (String.valueOf (formatted));
					final LocalizedText value = new LocalizedText (first, StringAppender.appendString (name.second, secondValue));
					recorder.writer.append (new TaggedPair (
						(LocalizedText) lowRangeKey.first,
						value,
						lowRange.emptyResult ().accepts (context.key)
					));
				}

				final Pair2 highRangeKey = catalog.coolantTemperature;
				final FormattedNumberSource highRange = mgb.coolant ();
				final Option highRangeValue = highRange.evaluate (context);
				// Built the same way as the row above, from the coolant reading and its label.
				if (!highRangeValue.isEmpty ()) {
					final double reading = NumberUtils.toDouble (highRangeValue.get ());
					final double averaged = NumberUtils.toDouble (reading);
					final String formatted = ValueFormatter.formatDecimal2 (averaged);
					final LocalizedText name = highRange.secondary;
					final StringBuilder firstValue = StringBuilders.newBuilder ("", 16);
					firstValue.append (String.valueOf (formatted));
					final String first = StringAppender.appendString (name.first, firstValue);
					final StringBuilder secondValue = StringBuilders.newBuilder ("", 16);
					secondValue.append (String.valueOf (formatted));
					final LocalizedText value = new LocalizedText (first, StringAppender.appendString (name.second, secondValue));
					recorder.writer.append (new TaggedPair (
						(LocalizedText) highRangeKey.first,
						value,
						highRange.emptyResult ().accepts (context.key)
					));
				}

				// Each recordWithLabel call pairs a catalog label with a source and a formatter, leaving
				// evaluation and formatting to ParameterRecorder.
				recorder.recordWithLabel (catalog.intakeAirTemperature, mgb.intakeTemp (), new RoundToStringFunction ());
				recorder.recordWithLabel (catalog.barometricPressure, mgb.odometer (), new DecimalFunction ());
				recorder.recordWithLabel (catalog.throttlePosition, mgb.throttle (), new DoubleConverter ());
				recorder.recordWithLabel (EngineRpm.INSTANCE.pair, mgb.fuelRate (), new RoundToStringFunction2 ());
				recorder.recordWithLabel (OutputSignals.instance.pair, mgb.minSpeed (), new RoundedNumberFormatter ());

				{
					final AbstractQuery rateSource = mgb.fuelRateFilter ();
					final AbstractQuery consumptionSource = mgb.fuelRateEntry ();

					final Option source1;
					// Each present value is joined with its source's unit text and wrapped
					// in a Description, so the branches below can test for presence by type.
					final Option rate = rateSource.compute (context);
					if (!rate.isEmpty ()) {
						source1 = new Description (((LocalizedText) rate.get ()).concat (rateSource.secondary));
					} else {
						source1 = NoneValue.INSTANCE;
					}

					final Option source2;
					final Option consumption = consumptionSource.compute (context);
					if (!consumption.isEmpty ()) {
						source2 = new Description (((LocalizedText) consumption.get ()).concat (consumptionSource.secondary));
					} else {
						source2 = NoneValue.INSTANCE;
					}

					// With only the first status, one row is written under the unnumbered fuel-control
					// label.
					if (source1 instanceof Description && NoneValue.INSTANCE.equals (source2)) {
						recorder.writer.append (new TaggedPair (
							(LocalizedText) ParameterCatalog.fuelControl (NoneValue.INSTANCE).first,
							(LocalizedText) ((Description) source1).value,
							rateSource.emptyResult ().accepts (context.key)
						));
					} else if (source2 instanceof Description) {
						// With a consumption value, two rows numbered 1 and 2 are written, and a
						// missing first status is shown as a dash. For example, first absent
						// and consumption present gives row 1 with that text and row 2 with the
						// consumption label.
						recorder.writer.append (new TaggedPair (
							(LocalizedText) ParameterCatalog.fuelControl (new Description (Integer.valueOf (1))).first,
							(LocalizedText) (!source1.isEmpty () ? source1.get () : CommonLabels.INSTANCE.DASH),
							rateSource.emptyResult ().accepts (context.key)
						));
						recorder.writer.append (new TaggedPair (
							(LocalizedText) ParameterCatalog.fuelControl (new Description (Integer.valueOf (2))).first,
							(LocalizedText) ((Description) source2).value,
							consumptionSource.emptyResult ().accepts (context.key)
						));
					} // else do not provide any info
				}

				// Both injector rows go under the injector-time label, with the sources wrapping the whole group
				// and not a single member.
				recorder.recordWithLabel (catalog.fuelInjectorTime, new CompositeSensorReader (mgb), new DoubleFunction2 ());
				recorder.recordWithLabel (catalog.fuelInjectorTime, new InjectorTimePer100Km (mgb), new DoubleMapper3 ());
				recorder.recordWithLabel (catalog.ignitionAdvance, mgb.ignition (), new FormatNumberFunction ());

				// A separate recorder keeps these rows out of the first writer, so they end up in
				// the second half of the returned pair.
				final ParameterRecorder contextual = new ParameterRecorder (context);
				contextual.recordWithLabel (catalog.relativePressure, new PercentChange (mgb), new DoubleWrapper ());

				// recordPlain with a ReadingPair writes two readings under one label, and the index
				// given to oxygenSensor below (1 or 2) keeps the two sensor rows apart.
				contextual.recordPlain (
					ParameterCatalog.injectionPulse (NoneValue.INSTANCE),
					new ReadingPair (mgb.speedPrimary (), mgb.speedSecondary ())
				);
				contextual.recordWithLabel (catalog.airFlowRate, mgb.maf (), new RoundingFunction ());
				contextual.recordWithLabel (catalog.absolutePressure, mgb.engineLoad (), new DoubleFunction ());

				contextual.recordPlain (
					ParameterCatalog.shortTrim (NoneValue.INSTANCE),
					new ReadingPair (mgb.egr (), mgb.gear ())
				);

				contextual.recordPlain (
					ParameterCatalog.longTrim (NoneValue.INSTANCE),
					new ReadingPair (mgb.timer (), mgb.clutch ())
				);

				contextual.recordPlain (
					ParameterCatalog.totalTrim (NoneValue.INSTANCE),
					new ReadingPair (mgb.torque (), mgb.ratio ())
				);

				contextual.recordPlain (
					ParameterCatalog.oxygenSensor (new Description (1)),
					new ReadingPair (mgb.filterA (), mgb.filterB ())
				);

				contextual.recordPlain (
					ParameterCatalog.oxygenSensor (new Description (2)),
					new ReadingPair (mgb.filterC (), mgb.filterD ())
				);

				contextual.recordWithLabel (catalog.fuelTankLevel, mgb.lambda (), new NumericConverter ());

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
