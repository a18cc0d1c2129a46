/*
 * Subclasses supply evaluate; compute turns a present result into a double, formats it with
 * formatDecimal2 and uses that one text for both languages, or returns NoneValue.instance when the
 * result is empty.
 */
package app.obd;

public abstract class FormattedNumberSource extends AbstractQuery {
    public FormattedNumberSource(LocalizedText name) {
        super(name);
    }

    public abstract Option evaluate(KeyedBytes data);

    @Override
    public Option compute(KeyedBytes data) {
        Option result = evaluate(data);
        if (!result.isEmpty()) {
            double value = NumberUtils.toDouble(result.get());
            String text = ValueFormatter.formatDecimal2(value);
            return new Description(new LocalizedText(text, text));
        }
        return NoneValue.instance;
    }
}
