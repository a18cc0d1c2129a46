/*
 * Presents a list view over a source record, driven by the given function. The positions it
 * exposes come from an index array that CharIndexFinder computes on first use and caches. Indexed
 * reads translate a view position into a source position through that array. Iteration and forEach
 * go straight to the source, with the mapper or a ConditionalMapper2 applied instead.
 */
package app.obd;

public final class LazyArrayView extends AbstractList implements DataSource2 {
    public final AbstractFunction mapper;
    public final ValueSource3 source;
    public int[] cached;
    public volatile boolean loaded;

    public final int[] values() {
        // The volatile flag allows double-checked locking. cached is written before loaded becomes
        // true, so a reader that sees true also sees the array, and the scan runs at most once.
        if (this.loaded) {
            return this.cached;
        }
        synchronized (this) {
            if (!this.loaded) {
                this.cached = CharIndexFinder.findMatchingIndices(this);
                this.loaded = true;
            }
        }
        return this.cached;
    }

    public LazyArrayView(ValueSource3 twoAccessorComposite, AbstractFunction abstractFunction) {
        super(twoAccessorComposite);
        this.source = twoAccessorComposite;
        this.mapper = abstractFunction;
    }

    @Override
    public final int length() {
        return values().length;
    }

    @Override
    public final Object elementAt(int i) {
        // Position i is a slot in the cached index array, not in the source. If the array holds 2
        // and 5, position 1 reads source item 5.
        return this.source.get(values()[i]);
    }

    @Override
    public final ImmutableHashMap iterator() {
        ImmutableHashMap sequence = this.source.iterator();
        // The iterator ignores the cached indices and applies the mapper to every source element
        // as it goes.
        return sequence.bindTo(this.mapper);
    }

    @Override
    public final void forEach(Function action) {
        source.forEach((Function) new ConditionalMapper2(this, action));
    }

    @Override
    public final String typeCode() {
        return "F";
    }

    @Override
    public final Function mapper() {
        return this.mapper;
    }

    @Override
    public final ValueSource3 underlying() {
        return this.source;
    }

    @Override
    public final Object indexedAt(Object obj) {
        // The key is converted to an int and then resolved through the same index array as
        // elementAt.
        int i = NumberUtils.toInt(obj);
        return this.source.get(values()[i]);
    }
}
