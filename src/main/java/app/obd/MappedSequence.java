/*
 * Read-through view that applies transform to an element of source on every access. Length,
 * iteration and forEach all go back to source, so no transformed value is stored.
 */
package app.obd;

public final class MappedSequence extends AbstractList implements SourceProvider, ValueSource4 {
    public final Function transform;
    public final ValueSource3 source;

    public MappedSequence(ValueSource3 source, Function transform) {
        super(source);
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final int length() {
        return this.source.length();
    }

    @Override
    public final Object get(int n) {
        // get(2) calls source.get(2) and then transform, and does so again on every call.
        return this.transform.apply(this.source.get(n));
    }

    @Override
    public final ImmutableHashMap iterator() {
        return this.source.iterator().mapValues(this.transform);
    }

    @Override
    public final void forEach(Function action) {
        this.source.forEach((Function) new MappingFunction(this, action));
    }

    @Override
    public final String getSymbol() {
        return "M";
    }

    /**
     * Returns the transform, not the source list.
     */
    @Override
    public final Function getSource() {
        return this.transform;
    }

    /**
     * Used as a function, the argument is an index, so apply(0) gives the same value as get(0).
     */
    @Override
    public final Object apply(Object value) {
        int index = NumberUtils.toInt(value);
        return this.transform.apply(this.source.get(index));
    }
}
