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
}
