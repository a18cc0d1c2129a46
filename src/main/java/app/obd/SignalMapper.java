/*
 * Turns a pair of a tracker and keyed bytes into two tables of labelled, formatted readings. The
 * readings come from the gauge factory of the tracker's page. The first table holds engine speed,
 * voltage, the two temperatures and throttle rows. The second holds gear, solenoid, shaft speed and
 * vehicle speed rows. The three inline readings are left out when their value is absent, and a
 * page without a gauge factory gives an empty result. Each row takes the label its page gives the
 * same reading.
 */
package app.obd;

import java.io.Serializable;

/**
 * Used as a one-argument function object whose argument must be a Pair2 of a MinMaxTracker and a
 * KeyedBytes, or the casts fail.
 */
public final class SignalMapper extends AbstractFunction implements Serializable {
    // Builds the two parameter tables for the page's gauge factory, or nothing when there is none.
    @Override
    public final Object apply(Object o) {
        Pair2 pair;
        // A null argument skips all the work and reaches the LookupException at the end.
        if ((pair = (Pair2) o) != null) {
            Option result;
            Option gaugesOption;
            // When getGaugeFactory gives an empty Option, the method returns NoneValue rather than
            // partial tables.
            if (!(gaugesOption = ((MinMaxTracker) pair.component1()).source.getGaugeFactory()).isEmpty()) {
                GaugeFactory gauges = (GaugeFactory) gaugesOption.get();
                KeyedBytes component2 = (KeyedBytes) pair.component2();
                // Rows collect in this recorder's writer in the order they are appended, so
                // engine speed, voltage and temperature come before the other rows.
                ParameterRecorder recorder = new ParameterRecorder(component2);

                // Engine speed, shown as a whole count
                EngineRpm volumeRow = EngineRpm.INSTANCE;
                FormattedNumberSource volume = gauges.pressureUnits();
                FormattedNumberSource volumeParameter = volume;
                Pair2 volumeLabel = volumeRow.pair;
                Option volumeValue;
                // The row is added only when the parameter yields a value for these bytes.
                if (!(volumeValue = volume.evaluate(component2)).isEmpty()) {
                    double value = NumberUtils.toDouble(volumeValue.get());
                    double converted = NumberUtils.toDouble(value);
                    String text = ValueFormatter.formatCount(converted);
                    LocalizedText unit = volumeParameter.secondary;
                    StringBuilder builder;
                    (builder = StringBuilders.newBuilder("", 16)).append(String.valueOf(text));
                    // The same number text is joined to the English unit here and to the Russian
                    // unit in a second builder, so both languages show the same figure.
                    String en = StringAppender.appendString(unit.en, builder);
                    StringBuilder builder2;
                    (builder2 = StringBuilders.newBuilder("", 16)).append(String.valueOf(text));
                    LocalizedText shown = new LocalizedText(en, StringAppender.appendString(unit.ru, builder2));
                    // Each row pairs the label's first element with the shown text and a rating
                    // computed from the bytes' key.
                    recorder.writer.append(new TaggedPair((LocalizedText) volumeLabel.first, shown, volumeParameter.emptyResult().accepts(component2.key)));
                }

                // Voltage, one decimal
                BatteryVoltage labels;
                Pair2 usedLabel = (labels = BatteryVoltage.instance).pair;
                FormattedNumberSource usedVolume = gauges.volumeUnits();
                FormattedNumberSource usedParameter = usedVolume;
                Option usedValue;
                if (!(usedValue = usedVolume.evaluate(component2)).isEmpty()) {
                    double value = NumberUtils.toDouble(usedValue.get());
                    double converted = NumberUtils.toDouble(value);
                    String text = ValueFormatter.formatDecimal1(converted);
                    LocalizedText unit = usedParameter.secondary;
                    StringBuilder builder;
                    (builder = StringBuilders.newBuilder("", 16)).append(String.valueOf(text));
                    String en = StringAppender.appendString(unit.en, builder);
                    StringBuilder builder2;
                    (builder2 = StringBuilders.newBuilder("", 16)).append(String.valueOf(text));
                    LocalizedText shown = new LocalizedText(en, StringAppender.appendString(unit.ru, builder2));
                    recorder.writer.append(new TaggedPair((LocalizedText) usedLabel.first, shown, usedParameter.emptyResult().accepts(component2.key)));
                }

                // Temperature, one decimal
                Pair2 temperatureLabel = ParameterCatalog.INSTANCE.intakeAirTemperature;
                FormattedNumberSource temperature = gauges.temperatureUnits();
                FormattedNumberSource temperatureParameter = temperature;
                Option temperatureValue;
                if (!(temperatureValue = temperature.evaluate(component2)).isEmpty()) {
                    double value = NumberUtils.toDouble(temperatureValue.get());
                    double converted = NumberUtils.toDouble(value);
                    String text = ValueFormatter.formatDecimal1(converted);
                    LocalizedText unit = temperatureParameter.secondary;
                    StringBuilder builder;
                    (builder = StringBuilders.newBuilder("", 16)).append(String.valueOf(text));
                    String en = StringAppender.appendString(unit.en, builder);
                    StringBuilder builder2;
                    (builder2 = StringBuilders.newBuilder("", 16)).append(String.valueOf(text));
                    LocalizedText shown = new LocalizedText(en, StringAppender.appendString(unit.ru, builder2));
                    recorder.writer.append(new TaggedPair((LocalizedText) temperatureLabel.first, shown, temperatureParameter.emptyResult().accepts(component2.key)));
                }

                // The last two rows go through recordWithLabel with their own formatter instead
                // of the inline steps above.
                recorder.recordWithLabel(ParameterCatalog.INSTANCE.coolantTemperature, gauges.fuelUnits(), new CelsiusConverter());
                Pair2 speedRow = ParameterCatalog.INSTANCE.torqueConverterLockup;
                FormattedNumberSource speed = gauges.speedUnits();
                FahrenheitConverter speedFormatter = new FahrenheitConverter();
                recorder.recordWithLabel(speedRow, speed, speedFormatter);

                // A second recorder over the same bytes builds the separate transmission table,
                // mixing plain rows and formatted ones.
                ParameterRecorder transmission = new ParameterRecorder(component2);
                transmission.recordPlain(ParameterCatalog.INSTANCE.gear, gauges.speedScaleRef());
                transmission.recordPlain(ParameterCatalog.INSTANCE.lockupSolenoidDuty, gauges.speedScale());
                transmission.recordWithLabel(ParameterCatalog.INSTANCE.shafts, gauges.rpmUnits(), new RoundedNumberFormatter());
                transmission.recordPlain(ParameterCatalog.INSTANCE.shafts, gauges.rpmScale());
                DataPair distanceRow = OutputSignals.instance;
                FormattedNumberSource distance = gauges.distanceUnits();
                DoubleValueFunction distanceFormatter = new DoubleValueFunction();
                transmission.recordWithLabel(distanceRow.pair, distance, distanceFormatter);
                transmission.recordPlain(ParameterCatalog.INSTANCE.solenoids, gauges.pressureScale());
                // Both buffers are returned together, first table then second, wrapped as a
                // present Option.
                result = new Description(new Pair2(recorder.writer, transmission.writer));
            } else {
                result = NoneValue.instance;
            }
            return result.toIterable();
        }
        throw new LookupException(pair);
    }
}
