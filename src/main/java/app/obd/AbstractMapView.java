package app.obd;

/**
 * Base of the immutable maps (hash trie, list map, the small fixed-size maps): adding or removing
 * gives a new map, and the empty one is the shared empty hash map unless a kind has its own.
 */
public abstract class AbstractMapView extends AbstractReadOnlyMap implements Enumeration, ExtendedSource {

    @Override
    public CalibrationSource empty() {
        return Sentinel3.EMPTY;
    }

    public Enumeration view() {
        return (Enumeration) empty();
    }

    public ExtendedSource asWrapper() {
        return this;
    }

    public CalibrationSource calibrationSource() {
        return this;
    }

    public ObdDevice2 keySet() {
        return new ContainsSet(this);
    }

    @Override
    public MappedMap compileWith(AbstractFunction f) {
        return new MappedMap(this, f);
    }

    /** withFilter: the map's pairs filtered lazily by transform. */
    public Resolver2 resolveMapped(AbstractFunction transform) {
        return new ScopedExecutor(this, transform);
    }

    /** partition: the pairs for which predicate holds, and the others. */
    public Pair2 splitBy(Listener predicate) {
        ItemSink matching = newSink();
        ItemSink rest = newSink();
        forEach(new ConditionalFunction2(matching, rest, predicate));
        return new Pair2(matching.getValue(), rest.getValue());
    }
}
