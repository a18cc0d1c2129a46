/*
 * A sequence view over an owner and a source whose length is computed once by
 * owner.evaluate(source) and then cached. Element access goes through IndexedAccess, and iteration
 * uses the owner's iterator bound to the source.
 */
package app.obd;

public final class LazyLengthSequence extends AbstractSequence2 implements TypedStreamSource {
    public final PairFactory source;
    public final ValueEvaluator owner;
    public int cachedLength;
    /**
     * Volatile, and written after cachedLength, so a thread that sees true also sees the stored
     * length.
     */
    public volatile boolean computed;

    public LazyLengthSequence(ValueEvaluator owner, PairFactory source) {
        super(owner);
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final int getCount() {
        // Fast path without locking once the length is known.
        if (computed) {
            return cachedLength;
        }
        synchronized (this) {
            // Checked again under the lock so that racing threads run evaluate only once; if
            // evaluate throws, computed stays false and the next call tries again.
            if (!computed) {
                cachedLength = owner.evaluate(source);
                computed = true;
            }
        }
        return cachedLength;
    }

    @Override
    public final int length() {
        return getCount();
    }

    @Override
    public final Object get(int index) {
        return IndexedAccess.elementAt(this, index);
    }

    @Override
    public final ImmutableHashMap iterator() {
        Listener source = this.source;
        ValueEvaluator owner = this.owner;
        return owner.iterator().withSource(source);
    }

    @Override
    public final void forEach(Listener consumer) {
        ExceptionHelper.runSafely(this, consumer);
    }

    @Override
    public final String getTypeName() {
        return "T";
    }

    @Override
    public final Listener getBackingList() {
        return source;
    }

    @Override
    public final ValueSource3 getMetadata() {
        return owner;
    }

    @Override
    public final ValueAccessor getLookupTable() {
        return owner;
    }

    @Override
    public final Object apply(Object index) {
        // The boxed index is converted to an int before lookup.
        return IndexedAccess.elementAt(this, NumberUtils.toInt(index));
    }
}
