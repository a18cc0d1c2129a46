/*
 * Presents what is left of source after its leading elements that match index are dropped. The
 * drop count comes from source.prefixLength and is worked out only once, and length, elementAt and
 * apply all depend on it through start. iterator and forEach do not use that count: they walk
 * source directly, through dropWhile and through a ForEachStep.
 */
package app.obd;

/**
 * A view of a sequence whose start offset is resolved lazily on first access.
 */
public final class DelayedSubSequence extends AbstractView implements RangeSource {
    public final SequenceView source;
    public final PairFactory index;
    /**
     * Volatile, so a thread that sees true also sees the cachedStart written before it.
     */
    public volatile boolean resolved;
    public int cachedStart;

    public DelayedSubSequence(SequenceView source, PairFactory partialFunction) {
        super(source);
        this.source = source;
        this.index = partialFunction;
    }

    @Override
    public final Function getFilter() {
        return this.index;
    }

    @Override
    public final String getHelpText() {
        return "D";
    }

    @Override
    public final ValueSequence getBounds() {
        return this.source;
    }

    @Override
    public final int start() {
        if (resolved) {
            return cachedStart;
        }

        // The second check inside the lock keeps prefixLength from running twice when two threads
        // race past the first, unlocked check.
        synchronized (this) {
            if (!resolved) {
                this.cachedStart = source.prefixLength(index);
                this.resolved = true;
            }
        }

        return cachedStart;
    }

    @Override
    public final int length() {
        // Example: a source of 10 elements whose first 3 match index gives a start of 3 and a
        // length of 7.
        return source.length() - this.start();
    }

    @Override
    public final Object elementAt(int i) {
        return SequenceAccess.elementAt(this, i);
    }

    @Override
    public final ImmutableHashMap iterator() {
        return source.iterator().dropWhile(index);
    }

    @Override
    public final void forEach(Function f) {
        // The flag is new on each call, so separate forEach runs never share it.
        BooleanHolder res = new BooleanHolder(false);
        source.forEach((Function) new ForEachStep(this, res, f));
    }

    @Override
    public final Object apply(Object o) {
        // A numeric argument is converted with NumberUtils.toInt and used as the element position.
        return SequenceAccess.elementAt(this, NumberUtils.toInt(o));
    }

}
