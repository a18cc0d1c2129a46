/*
 * Wraps a FormattedNumberSource under its own title and keeps the inner output type. Each present
 * result is passed through converter, while an empty inner result stays NoneValue and converter is
 * not called.
 */
package app.obd;

public final class ConvertedSource extends BaseWrapper {
    public final FormattedNumberSource inner;
    public final Expression converter;

    public ConvertedSource(FormattedNumberSource inner, LocalizedText title, Expression converter) {
        super(title);
        this.inner = inner;
        this.converter = converter;
    }

    @Override
    public HexDumper emptyResult() {
        return this.inner.emptyResult();
    }

    @Override
    public Option evaluate(KeyedBytes source) {
        final Option result = this.inner.evaluate(source);
        return !result.isEmpty()
                ? new Description(this.converter.apply(result.get()))
                : NoneValue.instance;
    }
}
