package app.obd;

/**
 * The set of a map's keys, read through the map itself, so later changes of the map show here.
 */
public final class KeySetView extends AbstractFunction {
    public final GenericMap map;

    public KeySetView(GenericMap map) {
        this.map = map;
    }

    public final boolean contains(Object key) {
        return this.map.contains(key);
    }

    public final int size() {
        return this.map.size();
    }

    /**
     * Applying the set as a function tests membership and gives a boxed Boolean.
     */
    @Override
    public final Object apply(Object key) {
        return this.map.contains(key);
    }
}
