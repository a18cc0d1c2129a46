/*
 * Decodes values from one KeyedBytes source and collects each as a TaggedPair of label, value text
 * and a flag. The flag comes from testing the source key against the decoder's emptyResult. A
 * decoder that yields nothing adds no row, and rows are appended to a buffer built with argument
 * 16.
 */
package app.obd;

public final class ParameterRecorder {
    public final KeyedBytes source;
    public final ObjectArrayBuffer writer = new ObjectArrayBuffer(16);

    public ParameterRecorder(KeyedBytes source) {
        this.source = source;
    }

    public void recordPlain(Pair2 label, AbstractQuery decoder) {
        Option value = decoder.compute(source);
        // The decoded text gets the decoder's secondary text appended; an empty result maps to
        // NoneValue, which the next check skips.
        Option text = value.isEmpty() ? NoneValue.INSTANCE : new Description(
                ((LocalizedText) value.get()).concat(decoder.secondary));

        if (text.isEmpty()) return;

        LocalizedText text2 = (LocalizedText) text.get();
        writer.add(new TaggedPair((LocalizedText) label.getFirst(), text2,
                decoder.emptyResult().accepts(source.key)));
    }

    public void recordWithLabel(Pair2 key, FormattedNumberSource readFn,
                                AbstractFunction formatter) {
        Option reading = readFn.evaluate(source);
        if (reading.isEmpty()) return;

        double d = NumberUtils.toDouble(reading.get());
        CommonLabels reg = CommonLabels.INSTANCE;
        // The reading is converted to a double and passed to the caller's formatter, which must
        // return a String or the cast throws.
        String formattedReading = (String) formatter.apply(d);
        LocalizedText unit = readFn.secondary;
        // Each language's text combines the same formatted number with that language's unit text.
        String localizedText = StringAppender.appendString(unit.english,
                StringBuilders.create("", 16).append(formattedReading));
        String localizedText2 = StringAppender.appendString(unit.russian,
                StringBuilders.create("", 16).append(formattedReading));
        LocalizedText text = new LocalizedText(localizedText, localizedText2);
        writer.add(new TaggedPair((LocalizedText) key.getFirst(), text,
                readFn.emptyResult().accepts(source.key)));
    }
}
