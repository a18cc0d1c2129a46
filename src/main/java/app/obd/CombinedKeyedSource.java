/*
 * Adapts an AbstractQuery as a KeyedSource: invoke is passed straight to the query, while the keys
 * come from the query's first, second and third parts, wrapped as an array and converted once in
 * the constructor and kept for every later keys call.
 */
package app.obd;

public final class CombinedKeyedSource extends KeyedSource {

    public final KeyLookup keyProvider;
    public final AbstractQuery source;

    public CombinedKeyedSource(AbstractQuery source) {
        super(source.primary);
        this.source = source;
        QueryPart first = source.getFirst();
        QueryPart second = source.getSecond();
        QueryPart third = source.getThird();
        QueryElement[] parts = {first, second, third};
        ObjectArrayWrapper wrapped = CoreConfig.asArray(parts);
        keyProvider = SequenceConverter.convert(wrapped);
    }

    @Override
    public final Option invoke(QueryInput input) {
        return source.invoke(input);
    }

    @Override
    public final KeySource keys() {
        return keyProvider;
    }
}
