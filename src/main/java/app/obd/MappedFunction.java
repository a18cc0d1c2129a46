package app.obd;

/**
 * A whole-number reading shown under another unit: the inner reading's value passed through
 * mapper, from the same bytes.
 */
public final class MappedFunction extends NumericResult {
    public final NumericResult inner;
    public final Expression mapper;

    public MappedFunction(NumericResult inner, LocalizedText unit, Expression mapper) {
        super(unit);
        this.inner = inner;
        this.mapper = mapper;
    }

    @Override
    public final Option computeValue(KeyedBytes msg) {
        Option value = this.inner.computeValue(msg);
        return value.isEmpty() ? NoneValue.instance : new Description(this.mapper.apply(value.get()));
    }

    @Override
    public final HexDumper emptyResult() {
        return this.inner.emptyResult();
    }
}
