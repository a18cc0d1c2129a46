package app.obd;

/**
 * Factory of an immutable map kind: its empty map is the default result that the builders start
 * from, and createSink gives such a builder.
 */
public abstract class AbstractNodeFactory extends Converter {
    @Override
    public CalibrationSource createResult() {
        return defaultResult();
    }

    public ItemSink createSink() {
        return createFetcher();
    }
}
