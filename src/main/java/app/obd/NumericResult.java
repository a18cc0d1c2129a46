/*
 * Turns an optional integer from computeValue into a numeric result or decimal text. Subclasses
 * override computeValue. The default yields none, so both outputs are none.
 */
package app.obd;

public abstract class NumericResult extends FormattedNumberSource {

    public NumericResult(LocalizedText name) {
        super(name);
    }

    public Option computeValue(KeyedBytes msg) {
        return NoneValue.instance;
    }

    @Override
    public final Option evaluate(KeyedBytes msg) {
        // The value goes through toInt before being widened to double, so the result always holds
        // a whole number.
        Option it = computeValue(msg);
        if (!it.isEmpty()) return new Description((double) NumberUtils.toInt(it.get()));
        else return NoneValue.instance;
    }

    @Override
    public final Option compute(KeyedBytes msg) {
        // computeValue runs again here rather than sharing the evaluate result, so a subclass is
        // asked once per call.
        Option it = computeValue(msg);
        if (!it.isEmpty()) {
            int i = NumberUtils.toInt(it.get());
            CommonLabels commonLabels = CommonLabels.INSTANCE;
            String text = String.valueOf(i);
            return new Description(new LocalizedText(text, text));
        } else return NoneValue.instance;
    }

}
