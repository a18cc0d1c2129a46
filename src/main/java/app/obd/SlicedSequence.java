/*
 * Views a base sequence from a start index that the base computes from source on first use, after
 * which it is cached. Length is the base length less that start, and iteration starts from the
 * base iterator positioned by source.
 */
package app.obd;

public final class SlicedSequence extends SequenceBase implements RangeSource {

    public final PairFactory source;

    public final ValueSource3 base;

    @Override
    public final Object get(int index) {
        return Sequences.get(this, index);
    }

    @Override
    public final int length() {
        // A base of length 10 with start 3 gives length 7; the call computes the start first if
        // needed.
        return this.base.length() - start();
    }

    @Override
    public final String describe() {
        return "D";
    }

    @Override
    public final Listener getFilter() {
        return source;
    }

    @Override
    public final ValueSource3 getBounds() {
        return base;
    }

    @Override
    public final Object apply(Object index) {
        return Sequences.get(this, NumberUtils.toInt(index));
    }

    public int startIndex;

    public volatile boolean startComputed;

    @Override
    public final int start() {
        // The volatile flag lets later calls skip the lock; startIndex is written before the flag,
        // so a thread that sees true also sees the index.
        if (startComputed) {
            return startIndex;
        }
        synchronized (this) {
            // The recheck under the lock keeps two racing threads from both running computeStart.
            if (!startComputed) {
                startIndex = base.computeStart(source);
                startComputed = true;
            }
            return startIndex;
        }
    }

    @Override
    public final void forEach(Listener action) {
        // A fresh flag per call keeps separate traversals from sharing state.
        BooleanHolder started = new BooleanHolder(false);

        this.base.forEach(new IndexedListener(this, started, action));
    }

    @Override
    public final ElementIterator iterator() {
        return this.base.iterator().from(source);
    }

    public SlicedSequence(ValueSource3 base, PairFactory source) {
        super(base);
        this.base = base;
        this.source = source;
    }
}
