/*
 * Turns a pair of a tracker and keyed bytes into two tables of labelled, formatted readings. The
 * readings come from the gauge set that the tracker's source picks by minimum key. The first table
 * holds volume, used volume, temperature, fuel and speed rows. The second holds reference, scale,
 * RPM and distance rows. The three inline readings are left out when their value is absent, and a
 * missing gauge set gives an empty result.
 */
package app.obd;

import java.io.Serializable;

/**
 * Used as a one-argument function object whose argument must be a Pair2 of a MinMaxTracker and a
 * KeyedBytes, or the casts fail.
 */
public final class SignalMapper extends AbstractFunction implements Serializable {
    // Builds the two parameter tables for the first gauge set, or nothing when there is none.
    @Override
    public final Object apply(Object o) {
        Pair2 pair;
        // A null argument skips all the work and reaches the LookupException at the end.
        if ((pair = (Pair2) o) != null) {
            Option result;
            Option gaugesOption;
            // When minByKey gives an empty Option, the method returns NoneValue rather than
            // partial tables.
            if (!(gaugesOption = ((MinMaxTracker) pair.component1()).source.minByKey()).isEmpty()) {
                GaugeSet gauges = (GaugeSet) gaugesOption.get();
                KeyedBytes component2 = (KeyedBytes) pair.component2();
                // Rows collect in this recorder's buffer in the order they are appended, so
                // volume, used volume and temperature come before fuel and speed.
                ParameterRecorder recorder = new ParameterRecorder(component2);

                // Volume, shown as a whole count
                GaugeKey volumeRow = VolumeRow.KEY;
                NumericParameter volume = gauges.volumeUnits();
                Parameter volumeParameter = volume;
                Pair2 volumeLabel = volumeRow.label;
                Option volumeValue;
                // The row is added only when the parameter yields a value for these bytes.
                if (!(volumeValue = volume.valueFor(component2)).isEmpty()) {
                    double value = NumberUtils.toDouble(volumeValue.get());
                    double converted = NumberUtils.toDouble(value);
                    String text = ValueFormatter.formatCount(converted);
                    LocalizedText unit = volumeParameter.unit;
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
                    recorder.buffer.append(new TaggedPair((LocalizedText) volumeLabel.first, shown, volumeParameter.rating().compute(component2.key)));
                }

                // Used volume, one decimal
                BatteryVoltage labels;
                // BatteryVoltage.instance also supplies the temperature, fuel and transmission
                // labels used below.
                Pair2 usedLabel = (labels = BatteryVoltage.instance).pair;
                NumericParameter usedVolume = gauges.usedVolumeUnits();
                Parameter usedParameter = usedVolume;
                Option usedValue;
                if (!(usedValue = usedVolume.valueFor(component2)).isEmpty()) {
                    double value = NumberUtils.toDouble(usedValue.get());
                    double converted = NumberUtils.toDouble(value);
                    String text = ValueFormatter.formatDecimal1(converted);
                    LocalizedText unit = usedParameter.unit;
                    StringBuilder builder;
                    (builder = StringBuilders.newBuilder("", 16)).append(String.valueOf(text));
                    String en = StringAppender.appendString(unit.en, builder);
                    StringBuilder builder2;
                    (builder2 = StringBuilders.newBuilder("", 16)).append(String.valueOf(text));
                    LocalizedText shown = new LocalizedText(en, StringAppender.appendString(unit.ru, builder2));
                    recorder.buffer.append(new TaggedPair((LocalizedText) usedLabel.first, shown, usedParameter.rating().compute(component2.key)));
                }

                // Temperature, one decimal
                Pair2 temperatureLabel = labels.temperatureLabel;
                NumericParameter temperature = gauges.temperatureUnits();
                Parameter temperatureParameter = temperature;
                Option temperatureValue;
                if (!(temperatureValue = temperature.valueFor(component2)).isEmpty()) {
                    double value = NumberUtils.toDouble(temperatureValue.get());
                    double converted = NumberUtils.toDouble(value);
                    String text = ValueFormatter.formatDecimal1(converted);
                    LocalizedText unit = temperatureParameter.unit;
                    StringBuilder builder;
                    (builder = StringBuilders.newBuilder("", 16)).append(String.valueOf(text));
                    String en = StringAppender.appendString(unit.en, builder);
                    StringBuilder builder2;
                    (builder2 = StringBuilders.newBuilder("", 16)).append(String.valueOf(text));
                    LocalizedText shown = new LocalizedText(en, StringAppender.appendString(unit.ru, builder2));
                    recorder.buffer.append(new TaggedPair((LocalizedText) temperatureLabel.first, shown, temperatureParameter.rating().compute(component2.key)));
                }

                // Fuel and speed rows go through recordWithLabel with their own formatter instead
                // of the inline steps above.
                recorder.recordWithLabel(labels.fuelLabel, gauges.fuelUnits(), new FuelFormatter());
                GaugeKey speedRow = SpeedRow.KEY;
                NumericParameter speed = gauges.speedUnits();
                SpeedFormatter speedFormatter = new SpeedFormatter();
                recorder.recordWithLabel(speedRow.label, speed, speedFormatter);

                // A second recorder over the same bytes builds the separate transmission table,
                // mixing plain rows and formatted ones.
                ParameterRecorder transmission = new ParameterRecorder(component2);
                transmission.recordPlain(labels.speedRefLabel, gauges.speedScaleRef());
                transmission.recordPlain(labels.speedScaleLabel, gauges.speedScale());
                transmission.recordWithLabel(labels.rpmLabel, gauges.rpmUnits(), new RpmFormatter());
                transmission.recordPlain(labels.rpmScaleLabel, gauges.rpmScale());
                GaugeKey distanceRow = DistanceRow.KEY;
                NumericParameter distance = gauges.distanceUnits();
                DistanceFormatter distanceFormatter = new DistanceFormatter();
                transmission.recordWithLabel(distanceRow.label, distance, distanceFormatter);
                transmission.recordPlain(labels.pressureScaleLabel, gauges.pressureScale());
                // Both buffers are returned together, first table then second, wrapped as a
                // present Option.
                result = new Description(new Pair2(recorder.buffer, transmission.buffer));
            } else {
                result = NoneValue.instance;
            }
            return result.asKeyed();
        }
        throw new LookupException(pair);
    }
}
