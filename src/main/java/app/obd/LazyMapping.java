/*
 * Zips a base sequence with a second sequence, pairing the elements at each index. The second
 * sequence is fetched once through double-checked locking on a volatile flag, and length is the
 * shorter of the two.
 */
package app.obd;

public final class LazyMapping extends StreamBase implements ValueSource4 {
    public volatile boolean initialized;
    public ByteList cached;
    public final ValueSource2 base;
    public final LazyHolder3 source;

    public LazyMapping(ValueSource2 base, LazyHolder3 source) {
        super(base);
        this.base = base;
        this.source = source;
    }

    public final ByteList getValue() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    cached = source;
                    // initialized is written after cached, and because the flag is volatile,
                    // threads that see it set also see cached.
                    initialized = true;
                }
            }
        }
        return cached;
    }

    public final int length() {
        return getValue().compareLength(getBase().length()) <= 0
                ? getValue().length()
                : getBase().length();
    }

    public final ImmutableHashMap iterator() {
        ImmutableHashMap baseIter = base.iterator();
        LazyHolder3 holder = source;
        return baseIter.wrap(new StreamIterator(holder));
    }

    public final String getSymbol() {
        return "Z";
    }

    public final ValueSource3 getBase() {
        return base;
    }

    public final Object apply(Object v) {
        int i = NumberUtils.toInt(v);
        // v is converted with NumberUtils.toInt before indexing both sequences.
        return new Pair2(base.read(i), getValue().read(i));
    }

    public final Object applyAt(int index) {
        return new Pair2(base.read(index), getValue().read(index));
    }
}
